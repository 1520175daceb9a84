package qa;

/** Retrofit's built-in converters; the built Retrofit adds them itself. */
public final class a_2 {
}
