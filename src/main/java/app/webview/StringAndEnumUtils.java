/*
 * Converts between small int codes, whose named values start at 1, and their text names, plus a
 * few string helpers. The to*Name methods and toCodeValue throw NullPointerException through throw
 * null on an unlisted code, while networkStatusName, http2ErrorName and configStatusName return
 * the text "null" instead; the *FromName methods do the reverse lookup and reject unknown names
 * with IllegalArgumentException.
 */
package app.webview;

import enums.EnumUtils;

import kotlin.jvm.internal.Intrinsics;

import runtime.Checks;

/**
 * Utility functions for various strings and enums of the app.
 */
public final class StringAndEnumUtils {
    public static String concat3(String str1, String str2, String str3) {
        return str1 + str2 + str3;
    }
    /**
     * Appends to the caller's builder and returns its whole content, so text already in sb is
     * included, e.g. a builder holding "x" with a="y" and b="z" returns "xyz" and sb keeps that
     * text.
     */
    public static String appendTwo(StringBuilder sb, String a, String b) {
        sb.append(a);
        sb.append(b);
        return sb.toString();
    }
    public static StringBuilder concatToBuilder(String str1, String str2, String str3) {
        return new StringBuilder().append(str1).append(str2).append(str3);
    }
    /**
     * Treats 0 as the null marker for an int-coded value; MainState calls it so a networkStatus of
     * 0 throws while 1 to 3 pass.
     */
    public static void requireNonNull(String name, int ordinal) {
        if (ordinal == 0) {
            NullPointerException exception = new NullPointerException(Checks.nullMessage(name));
            Checks.sanitizeStackTrace(Checks.class.getName(), exception);
            throw exception;
        }
    }
    /**
     * name itself is checked first, so a null name fails there before tag is looked at; tag 0 with
     * name "x" throws with the message "Argument 'x' cannot be null".
     */
    public static void requireNotNullArgument(String name, int tag) {
        Intrinsics.checkNotNullParameter(name, "name");
        if (tag == 0) {
            throw new NullPointerException(concat3("Argument '", name, "' cannot be null"));
        }
    }
    public static int[] _values() {
        return EnumUtils.values(11);
    }
    /**
     * Matching is exact and case-sensitive: it inverts toUpperResultName, e.g. "CANCEL" gives 2,
     * but the lowercase "cancel" from toResultName is rejected.
     */
    public static int resultCodeFromName(String name) {
        // Explicit null check (similar to Objects.requireNonNull)
        if (name == null) {
            throw new NullPointerException("Name is null");
        }

        int result;

        // Check each possible name and assign the corresponding value
        if (name.equals("SUCCESS")) {
            result = 1;
        } else if (name.equals("CANCEL")) {
            result = 2;
        } else if (name.equals("ERROR")) {
            result = 3;
        } else {
            throw new IllegalArgumentException("No enum constant com.facebook.login.LoginClient.Result.Code." + name);
        }

        return result;
    }

    /**
     * Only 1 and 2 are valid; 3 or 0 throws NullPointerException.
     */
    public static String toMobileEventName(int tag) {
        if (tag == 1) {
            return "MOBILE_APP_INSTALL";
        } else if (tag == 2) {
            return "CUSTOM_APP_EVENTS";
        } else {
            throw null;
        }
    }

    /**
     * The mapping has a gap: 1 to 4 give 0 to 3, while 5 to 11 give 7 to 13, so 4, 5 and 6 are
     * never returned; e.g. 5 gives 7 and 11 gives 13.
     */
    public static int toCodeValue(int method) {
        if (method == 1) {
            return 0;
        } else if (method == 2) {
            return 1;
        } else if (method == 3) {
            return 2;
        } else if (method == 4) {
            return 3;
        } else if (method == 5) {
            return 7;
        } else if (method == 6) {
            return 8;
        } else if (method == 7) {
            return 9;
        } else if (method == 8) {
            return 10;
        } else if (method == 9) {
            return 11;
        } else if (method == 10) {
            return 12;
        } else if (method == 11) {
            return 13;
        } else {
            throw null;
        }
    }
    /**
     * Exact, case-sensitive match; only the two names listed are accepted.
     */
    public static int mappingMethodFromName(String typeName) {
        // Explicit null check (like Objects.requireNonNull)
        if (typeName == null) {
            throw new NullPointerException("Name is null");
        }

        int result;

        // Check each possible name and assign the corresponding value
        if (typeName.equals("MANUAL")) {
            result = 1;
        } else if (typeName.equals("INFERENCE")) {
            result = 2;
        } else {
            throw new IllegalArgumentException("No enum constant com.facebook.appevents.codeless.internal.EventBinding.MappingMethod." + typeName);
        }

        return result;
    }
    /**
     * Lowercase counterpart of toUpperResultName for the same codes 1 to 3; its output cannot be
     * fed back to resultCodeFromName.
     */
    public static String toResultName(int resultCode) {
        if (resultCode == 1) {
            return "success";
        } else if (resultCode == 2) {
            return "cancel";
        } else if (resultCode == 3) {
            return "error";
        } else {
            throw null;
        }
    }
    public static String toOpenModeName(int resultCode) {
        if (resultCode == 1) {
            return "webview";
        } else if (resultCode == 2) {
            return "browser";
        } else if (resultCode == 3) {
            return "replacement";
        } else {
            throw null;
        }
    }
    public static String toUpperResultName(int status) {
        if (status == 1) {
            return "SUCCESS";
        } else if (status == 2) {
            return "CANCEL";
        } else if (status == 3) {
            return "ERROR";
        } else {
            throw null;
        }
    }
    /**
     * MainState.toString uses this, so an out-of-range networkStatus prints as "null" rather than
     * failing.
     */
    public static String networkStatusName(int networkStatus) {
        String result;

        if (networkStatus == 1) {
            result = "UNKNOWN";
        } else if (networkStatus == 2) {
            result = "CONNECTED";
        } else if (networkStatus == 3) {
            result = "NOT_CONNECTED";
        } else {
            result = "null";
        }

        return result;
    }
    /**
     * Codes 1 to 11 map in order to the names below; 0 or 12 yield the text "null".
     */
    public static String http2ErrorName(int errorCode) {
        String result;
        if (errorCode == 1) {
            result = "NO_ERROR";
        } else if (errorCode == 2) {
            result = "PROTOCOL_ERROR";
        } else if (errorCode == 3) {
            result = "INTERNAL_ERROR";
        } else if (errorCode == 4) {
            result = "FLOW_CONTROL_ERROR";
        } else if (errorCode == 5) {
            result = "REFUSED_STREAM";
        } else if (errorCode == 6) {
            result = "CANCEL";
        } else if (errorCode == 7) {
            result = "COMPRESSION_ERROR";
        } else if (errorCode == 8) {
            result = "CONNECT_ERROR";
        } else if (errorCode == 9) {
            result = "ENHANCE_YOUR_CALM";
        } else if (errorCode == 10) {
            result = "INADEQUATE_SECURITY";
        } else if (errorCode == 11) {
            result = "HTTP_1_1_REQUIRED";
        } else {
            result = "null";
        }

        return result;
    }
    /**
     * As in networkStatusName, 0 and anything above 3 give "null" instead of throwing.
     */
    public static String configStatusName(int configStatus) {
        String result;

        if (configStatus == 1) {
            result = "OK";
        } else if (configStatus == 2) {
            result = "BAD_CONFIG";
        } else if (configStatus == 3) {
            result = "AUTH_ERROR";
        } else {
            result = "null";
        }

        return result;
    }
}
