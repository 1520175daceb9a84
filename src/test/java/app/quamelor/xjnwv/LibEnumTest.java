package app.quamelor.xjnwv;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import app.settings.SmartLoginOption;
import app.webview.StringAndEnumUtilsKt;

import java.util.EnumSet;

import org.junit.Test;

public class LibEnumTest {
    @Test
    public void mappingsAnswerOrRefuseAsWritten() {
        assertEquals(2, StringAndEnumUtilsKt.resultCodeFromName("CANCEL"));
        assertThrows(IllegalArgumentException.class, () -> StringAndEnumUtilsKt.resultCodeFromName("cancel"));
        assertEquals("cancel", StringAndEnumUtilsKt.toResultName(2));
        assertEquals("ERROR", StringAndEnumUtilsKt.toUpperResultName(3));
        assertEquals("browser", StringAndEnumUtilsKt.toOpenModeName(2));
        assertEquals(2, StringAndEnumUtilsKt.mappingMethodFromName("INFERENCE"));
        assertEquals("CUSTOM_APP_EVENTS", StringAndEnumUtilsKt.toMobileEventName(2));
        assertThrows(NullPointerException.class, () -> StringAndEnumUtilsKt.toMobileEventName(3));
        assertEquals(3, StringAndEnumUtilsKt.toCodeValue(4));
        assertEquals(7, StringAndEnumUtilsKt.toCodeValue(5));
        assertThrows(NullPointerException.class, () -> StringAndEnumUtilsKt.toCodeValue(12));
        assertEquals("CONNECTED", StringAndEnumUtilsKt.networkStatusName(2));
        assertEquals("null", StringAndEnumUtilsKt.networkStatusName(0));
        assertEquals("HTTP_1_1_REQUIRED", StringAndEnumUtilsKt.http2ErrorName(11));
        assertEquals("null", StringAndEnumUtilsKt.http2ErrorName(12));
        assertEquals("AUTH_ERROR", StringAndEnumUtilsKt.configStatusName(3));
        assertArrayEquals(new int[] {1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11}, StringAndEnumUtilsKt._values());
        assertEquals("abc", StringAndEnumUtilsKt.appendTwo(new StringBuilder("a"), "b", "c"));
        StringAndEnumUtilsKt.requireNonNull("status", 1);
        assertThrows(NullPointerException.class, () -> StringAndEnumUtilsKt.requireNonNull("status", 0));
        NullPointerException e = assertThrows(NullPointerException.class,
                () -> StringAndEnumUtilsKt.requireNotNullArgument("x", 0));
        assertEquals("Argument 'x' cannot be null", e.getMessage());

        assertEquals(EnumSet.allOf(SmartLoginOption.class), SmartLoginOption.ALL);
        assertEquals(2L, SmartLoginOption.RequireConfirm.value);
        assertEquals(0L, SmartLoginOption.None.value);
    }
}
