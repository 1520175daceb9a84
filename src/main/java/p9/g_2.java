package p9;

import kotlin.text.StringsKt;

/** kotlin.text.StringsKt.replace under the name MealsAdapter calls: F(text, old, new), case-sensitive. */
public final class g_2 {
    private g_2() {
    }

    public static String F(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }
}
