/*
 * Pins each lookup in a string-and-enum helper class to the answer it gives, including which
 * inputs it refuses and how. It also pins the constants of a login-option enum. Every assertion
 * stands alone, so no call depends on an earlier one.
 */
package app.quamelor.xjnwv;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import app.settings.SmartLoginOption;
import app.webview.StringAndEnumUtils;

import java.util.EnumSet;

import org.junit.Test;

public class LibEnumTest {
    @Test
    public void mappingsAnswerOrRefuseAsWritten() {
        assertEquals(2, StringAndEnumUtils.resultCodeFromName("CANCEL"));
        // Name lookups are case-sensitive: lower-case "cancel" is refused, even though the reverse
        // lookup returns the name in lower case.
        assertThrows(IllegalArgumentException.class, () -> StringAndEnumUtils.resultCodeFromName("cancel"));
        assertEquals("cancel", StringAndEnumUtils.toResultName(2));
        assertEquals("ERROR", StringAndEnumUtils.toUpperResultName(3));
        assertEquals("browser", StringAndEnumUtils.toOpenModeName(2));
        assertEquals(2, StringAndEnumUtils.mappingMethodFromName("INFERENCE"));
        assertEquals("CUSTOM_APP_EVENTS", StringAndEnumUtils.toMobileEventName(2));
        // Codes outside a table do not all fail alike: some lookups throw NullPointerException,
        // while the network-status and HTTP/2 error lookups return the text "null".
        assertThrows(NullPointerException.class, () -> StringAndEnumUtils.toMobileEventName(3));
        // toCodeValue is not the identity: 4 maps to 3 and 5 maps to 7, while 12 has no entry.
        assertEquals(3, StringAndEnumUtils.toCodeValue(4));
        assertEquals(7, StringAndEnumUtils.toCodeValue(5));
        assertThrows(NullPointerException.class, () -> StringAndEnumUtils.toCodeValue(12));
        assertEquals("CONNECTED", StringAndEnumUtils.networkStatusName(2));
        assertEquals("null", StringAndEnumUtils.networkStatusName(0));
        assertEquals("HTTP_1_1_REQUIRED", StringAndEnumUtils.http2ErrorName(11));
        assertEquals("null", StringAndEnumUtils.http2ErrorName(12));
        assertEquals("AUTH_ERROR", StringAndEnumUtils.configStatusName(3));
        // _values lists the eleven codes 1 through 11 in ascending order.
        assertArrayEquals(new int[] {1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11}, StringAndEnumUtils._values());
        assertEquals("abc", StringAndEnumUtils.appendTwo(new StringBuilder("a"), "b", "c"));
        // A nonzero value passes the check; 0 counts as the null case and throws.
        StringAndEnumUtils.requireNonNull("status", 1);
        assertThrows(NullPointerException.class, () -> StringAndEnumUtils.requireNonNull("status", 0));
        NullPointerException e = assertThrows(NullPointerException.class,
                () -> StringAndEnumUtils.requireNotNullArgument("x", 0));
        // The message quotes the argument name that was passed in.
        assertEquals("Argument 'x' cannot be null", e.getMessage());

        // ALL must hold every constant of the enum; each constant carries a long value, with None
        // at 0.
        assertEquals(EnumSet.allOf(SmartLoginOption.class), SmartLoginOption.ALL);
        assertEquals(2L, SmartLoginOption.RequireConfirm.value);
        assertEquals(0L, SmartLoginOption.None.value);
    }
}
