package internal;

/** kotlin.jvm.internal.Reflection under the name these callers import. */
public final class Reflection {
    private Reflection() {
    }

    public static kotlin.reflect.KClass getOrCreateKotlinClass(Class javaClass) {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(javaClass);
    }
}
