package qa;

/** Retrofit's CompletableFuture call adapter factory: a is its instance. */
public final class e_2 extends c_2.a_2 {
    public static final e_2 a = new e_2();

    private e_2() {
    }
}
