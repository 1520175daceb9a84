package a9;

import java.util.Collections;
import java.util.List;

/** Kotlin's empty list: a is its instance. */
public final class l_2 {
    public static final List a = Collections.emptyList();

    private l_2() {
    }
}
