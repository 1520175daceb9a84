package qa;

/** Retrofit's Optional converter factory: a is its instance; the built Retrofit adds it itself. */
public final class u_2 {
    public static final u_2 a = new u_2();

    private u_2() {
    }
}
