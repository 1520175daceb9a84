package qa;

import java.util.concurrent.Executor;

/**
 * Retrofit's platform: a tells whether the Java 8 types are there (always, from API 24), a() gives
 * the callback executor (null: the built Retrofit picks its own default).
 */
public final class y_2 {
    public static final y_2 c = new y_2();

    public final boolean a = true;

    private y_2() {
    }

    public Executor a() {
        return null;
    }
}
