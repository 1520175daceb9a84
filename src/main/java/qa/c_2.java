package qa;

/** Retrofit's CallAdapter. */
public final class c_2 {
    private c_2() {
    }

    /** A call adapter factory of Retrofit's own; the built Retrofit adds these itself. */
    public abstract static class a_2 {
    }
}
