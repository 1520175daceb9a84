package ka;

import java.text.DateFormatSymbols;
import java.util.Locale;

import org.joda.time.DateTimeUtils;

/** Joda's DateTimeUtils.getDateFormatSymbols under the name LocaleSymbols calls. */
public final class LocaleUtils {
    private LocaleUtils() {
    }

    public static DateFormatSymbols getDateFormatSymbols(Locale locale) {
        return DateTimeUtils.getDateFormatSymbols(locale);
    }
}
