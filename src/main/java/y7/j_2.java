package y7;

/** Gson's Excluder: f is the default one, which excludes nothing beyond Gson's defaults. */
public final class j_2 {
    public static final j_2 f = new j_2();

    private j_2() {
    }
}
