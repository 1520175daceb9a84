package aa;

import java.util.concurrent.TimeUnit;

/** OkHttp's duration check, for its one timeout of 10 in the given unit: b gives it in ms. */
public final class d_2 {
    public static final long TIMEOUT = 10;

    private d_2() {
    }

    public static int b(TimeUnit unit) {
        return (int) unit.toMillis(TIMEOUT);
    }
}
