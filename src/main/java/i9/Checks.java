package i9;

/** runtime.Checks under the name these callers import. */
public final class Checks extends runtime.Checks {
    private Checks() {
    }
}
