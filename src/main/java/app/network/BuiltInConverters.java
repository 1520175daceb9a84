package app.network;

/**
 * Holds the place of Retrofit's built-in converters in the converter list ApiClient gathers;
 * Retrofit.Builder adds the real ones itself.
 */
public final class BuiltInConverters {
}
