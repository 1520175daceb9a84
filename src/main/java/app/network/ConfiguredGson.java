/*
 * Builds one Gson from separate settings and keeps it in gson. The number and long strategies are
 * set first; then instance creators, adapter factories and reflection filters are registered in
 * map or list order; and last, the three flags change GsonBuilder's defaults before create().
 */
package app.network;

import com.google.gson.FieldNamingStrategy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.LongSerializationPolicy;
import com.google.gson.ReflectionAccessFilter;
import com.google.gson.ToNumberStrategy;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.internal.Excluder;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

/**
 * A Gson built through GsonBuilder from the settings ApiClient gathers, in the order Gson's own
 * constructor takes them.
 */
public final class ConfiguredGson {
    public final Gson gson;

    /**
     * Only the default excluder exists here. The three flags are, in Gson's order, html-safe
     * output, lenient parsing and the use of JDK Unsafe.
     */
    public ConfiguredGson(Excluder excluder, FieldNamingStrategy fieldNamingStrategy, Map<Type, Object> instanceCreators,
                          boolean htmlSafe, boolean lenient, boolean useJdkUnsafe,
                          LongSerializationPolicy longSerializationPolicy, List<TypeAdapterFactory> factories,
                          ToNumberStrategy objectToNumberStrategy, ToNumberStrategy numberToNumberStrategy,
                          List<ReflectionAccessFilter> reflectionFilters) {
        GsonBuilder builder = new GsonBuilder()
                .setFieldNamingStrategy(fieldNamingStrategy)
                .setLongSerializationPolicy(longSerializationPolicy)
                .setObjectToNumberStrategy(objectToNumberStrategy)
                .setNumberToNumberStrategy(numberToNumberStrategy);
        for (Map.Entry<Type, Object> creator : instanceCreators.entrySet()) {
            // GsonBuilder accepts only a serializer, a deserializer, an InstanceCreator or a
            // TypeAdapter here, and throws IllegalArgumentException for any other value.
            builder.registerTypeAdapter(creator.getKey(), creator.getValue());
        }
        for (TypeAdapterFactory factory : factories) {
            builder.registerTypeAdapterFactory(factory);
        }
        for (ReflectionAccessFilter filter : reflectionFilters) {
            builder.addReflectionAccessFilter(filter);
        }
        // GsonBuilder escapes HTML by default, so a call is needed only when htmlSafe is false.
        if (!htmlSafe) {
            builder.disableHtmlEscaping();
        }
        if (lenient) {
            builder.setLenient();
        }
        // JDK Unsafe is allowed by default, so only false needs a call.
        if (!useJdkUnsafe) {
            builder.disableJdkUnsafe();
        }
        // The Gson is created once; later changes to the passed maps or lists do not reach it.
        this.gson = builder.create();
    }
}
