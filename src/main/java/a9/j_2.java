package a9;

import java.util.List;

/** kotlin.collections.CollectionsKt: L is toList. */
public final class j_2 {
    private j_2() {
    }

    public static <T> List<T> L(Iterable<? extends T> items) {
        return kotlin.collections.CollectionsKt.toList(items);
    }
}
