/*
 * Checks two calendar helpers in one JUnit test: per-locale symbol tables that are cached and hold
 * names plus case-insensitive parse maps, and a Gregorian year-of-era field that reads, sets and
 * adds years on epoch milliseconds.
 */
package app.quamelor.xjnwv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import calendar.GregorianYearOfEraField;
import calendar.LocaleSymbols;

import java.util.Locale;

import org.joda.time.Chronology;
import org.joda.time.DateTime;
import org.joda.time.IllegalFieldValueException;
import org.joda.time.chrono.GregorianChronology;
import org.junit.Test;

public class LibCalendarTest {
    @Test
    public void localeSymbolsAndYearOfEra() {
        LocaleSymbols en = LocaleSymbols.getInstance(Locale.ENGLISH);
        // A second lookup for the same locale must return the very same object, so one cached
        // table is shared per locale.
        assertSame(en, LocaleSymbols.getInstance(Locale.ENGLISH));
        // Weekday arrays use ISO numbering, Monday at 1 and Sunday at 7, so index 0 holds no day.
        assertEquals("Monday", en.weekdays[1]);
        assertEquals("Sun", en.shortWeekdays[7]);
        assertEquals("January", en.months[1]);
        // Parse maps ignore case: mixed-case "dEc" still resolves to month 12.
        assertEquals(Integer.valueOf(12), en.monthParsers.get("dEc"));
        assertEquals(Integer.valueOf(3), en.weekdayParsers.get("WEDNESDAY"));
        // Eras parse to 0 before the common era and 1 within it.
        assertEquals(Integer.valueOf(0), en.eraParsers.get("bce"));
        assertEquals(Integer.valueOf(1), en.eraParsers.get("CE"));
        // September and Wednesday, the longest English month and weekday names, are each nine
        // letters long.
        assertEquals(9, en.maxMonthLength);
        assertEquals(9, en.maxWeekdayLength);
        // The German table has no key for the English era text.
        assertNull(LocaleSymbols.getInstance(Locale.GERMAN).eraParsers.get("BCE"));

        Chronology gj = GregorianChronology.getInstanceUTC();
        long bc = new DateTime(-44, 3, 15, 0, 0, gj).getMillis();
        long ad = new DateTime(2020, 1, 1, 0, 0, gj).getMillis();
        GregorianYearOfEraField field = GregorianYearOfEraField.INSTANCE;
        // For year -44 the field reports 44, and setting 10 keeps the negative side, giving year
        // -10.
        assertEquals(44, field.get(bc));
        assertEquals(-10, gj.year().get(field.set(bc, 10)));
        assertEquals(7, gj.year().get(field.set(ad, 7)));
        // Adding 5 moves the year toward zero: -44 + 5 = -39.
        assertEquals(-39, gj.year().get(field.add(bc, 5)));
        // Zero is the lowest accepted value, and a negative value is refused with Joda's
        // field-value exception.
        assertEquals(0, field.getMinimumValue());
        assertThrows(IllegalFieldValueException.class, () -> field.set(ad, -1));
    }
}
