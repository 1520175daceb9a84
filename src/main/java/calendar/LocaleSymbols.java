/*
 * Builds per-locale date symbol tables from DateFormatSymbols and caches them in a shared map
 * keyed by Locale. The constructor shifts weekdays and months to 1-based indexes, builds
 * case-insensitive maps from symbol text (and from digit strings) back to field values, and
 * records the longest symbol lengths. getInstance keeps whichever instance reached the cache
 * first, so concurrent callers get the same object. The two static helpers are used only by the
 * constructor.
 */
package calendar;

import java.text.DateFormatSymbols;
import java.util.Locale;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;

import org.joda.time.DateTimeUtils;

/**
 * Provides locale symbols for printing and parsing dates.
 */
public final class LocaleSymbols {

    public static ConcurrentHashMap cache = new ConcurrentHashMap();

    public final String[] eras;
    public final String[] weekdays;
    public final String[] shortWeekdays;
    public final String[] months;
    public final String[] shortMonths;
    public final String[] amPmStrings;

    public final TreeMap<String, Integer> eraParsers;
    public final TreeMap<String, Integer> weekdayParsers;
    public final TreeMap<String, Integer> monthParsers;

    public final int maxEraLength;
    public final int maxWeekdayLength;
    public final int maxMonthLength;
    public final int maxAmPmLength;

    /**
     * A null locale falls back to the JVM default, and that default locale becomes the cache key.
     */
    public static LocaleSymbols getInstance(Locale locale) {
        if (locale == null) {
            locale = Locale.getDefault();
        }
        LocaleSymbols symbols = (LocaleSymbols) cache.get(locale);
        if (symbols == null) {
            symbols = new LocaleSymbols(locale);
            // Two threads can both miss and both build an instance; putIfAbsent returns the one
            // already stored, and the other is discarded.
            LocaleSymbols oldSymbols = (LocaleSymbols) cache.putIfAbsent(locale, symbols);
            if (oldSymbols != null) {
                symbols = oldSymbols;
            }
        }
        return symbols;
    }

    public LocaleSymbols(Locale locale) {
        DateFormatSymbols dfs = DateTimeUtils.getDateFormatSymbols(locale);

        eras = dfs.getEras();

        // Set field to index mapping.
        int i;

        // Calendar numbers weekdays SUNDAY=1 to SATURDAY=7; the loop maps index 1 to original[2]
        // (Monday) and index 7 to original[1] (Sunday), leaving index 0 null.
        String[] original = dfs.getWeekdays();
        String[] weekdays = new String[8];
        for (i=1; i<8; i++) {
            weekdays[i] = original[i<7 ? i+1 : 1];
        }
        this.weekdays = weekdays;

        original = dfs.getShortWeekdays();
        String[] shortWeekdays = new String[8];
        for (i=1; i<8; i++) {
            shortWeekdays[i] = original[i<7 ? i+1 : 1];
        }
        this.shortWeekdays = shortWeekdays;

        original = dfs.getMonths();
        String[] months = new String[13];
        // Copies only the first 12 months, moving them from 0-based to 1-based; index 0 stays
        // null.
        for (i=1; i<13; i++) {
            months[i] = original[i - 1];
        }
        this.months = months;

        original = dfs.getShortMonths();
        String[] shortMonths = new String[13];
        for (i = 1; i < 13; i++) {
            shortMonths[i] = original[i - 1];
        }
        this.shortMonths = shortMonths;

        amPmStrings = dfs.getAmPmStrings();

        // Shared boxed values 0 to 12, reused as map values; 12 is the largest field value any map
        // here needs.
        Integer[] integers = new Integer[13];
        for (i = 0; i < 13; i++) {
            integers[i] = i;
        }

        // Case-insensitive ordering lets "JAN" and "jan" look up the same entry.
        eraParsers = new TreeMap(String.CASE_INSENSITIVE_ORDER);
        populateParsers(eraParsers, eras, integers);

        // Also accept BCE and CE for English.
        if ("en".equals(locale.getLanguage())) {
            // These map to the same values as the first and second entries of the locale's eras
            // array.
            eraParsers.put("BCE", integers[0]);
            eraParsers.put("CE", integers[1]);
        }

        weekdayParsers = new TreeMap(String.CASE_INSENSITIVE_ORDER);
        populateParsers(weekdayParsers, weekdays, integers);
        populateParsers(weekdayParsers, shortWeekdays, integers);
        // Allow the weekday digit to be parsed.
        for (i = 1; i <= 7; i++) {
            // Digit strings "1" to "7" map to the same values as the names, so "1" and the Monday
            // name both give 1.
            weekdayParsers.put(String.valueOf(i).intern(), integers[i]);
        }

        monthParsers = new TreeMap(String.CASE_INSENSITIVE_ORDER);
        populateParsers(monthParsers, months, integers);
        populateParsers(monthParsers, shortMonths, integers);
        // Allow the month digit to be parsed.
        for (i = 1; i <= 12; i++) {
            monthParsers.put(String.valueOf(i).intern(), integers[i]);
        }

        // Null entries, such as index 0 of weekdays and months, are skipped when measuring.
        maxEraLength = maxLength(eras);
        maxWeekdayLength = maxLength(weekdays);
        maxLength(shortWeekdays);
        maxMonthLength = maxLength(months);
        maxLength(shortMonths);
        maxAmPmLength = maxLength(amPmStrings);
    }

    public static void populateParsers(TreeMap<String, Integer> parsers,
                                        String[] symbols, Integer[] integers) {
        // Iterates from the end so that, when two symbols match case-insensitively, the lower
        // index is put last and wins. symbols must be no longer than integers, or the lookup of
        // integers[i] throws ArrayIndexOutOfBoundsException.
        for (int i = symbols.length; --i >= 0; ) {
            String symbol = symbols[i];
            if (symbol != null) {
                parsers.put(symbol, integers[i]);
            }
        }
    }

    /**
     * Returns 0 for an empty array or one holding only nulls.
     */
    public static int maxLength(String[] array) {
        int maxLen = 0;
        for (int i = array.length; --i >= 0; ) {
            String str = array[i];
            if (str == null) {
                continue;
            }
            int len = str.length();
            if (len > maxLen) {
                maxLen = len;
            }
        }
        return maxLen;
    }
}
