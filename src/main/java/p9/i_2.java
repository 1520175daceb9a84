package p9;

import java.util.List;

import kotlin.text.StringsKt;

/** kotlin.text.StringsKt.split under the name MealsAdapter calls: Q(text, delimiters, limit, defaults mask), case-sensitive. */
public final class i_2 {
    private i_2() {
    }

    public static List<String> Q(CharSequence text, String[] delimiters, int limit, int defaults) {
        return StringsKt.split(text, delimiters, false, limit);
    }
}
