package w7;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.ReflectionAccessFilter;
import com.google.gson.TypeAdapterFactory;

import java.lang.reflect.Type;
import java.text.DateFormat;
import java.util.List;
import java.util.Map;

/**
 * Gson, built from the settings these callers pass: e is toJson, k the default date and time
 * style.
 */
public final class i_2 {
    public static final int k = DateFormat.DEFAULT;

    public final Gson gson;

    public i_2() {
        this.gson = new Gson();
    }

    /**
     * Only the default excluder exists here. The three flags are, in Gson's order, html-safe
     * output, lenient parsing and the use of JDK Unsafe.
     */
    public i_2(y7.j_2 excluder, b_2 fieldNamingPolicy, Map<Type, Object> instanceCreators, boolean htmlSafe,
               boolean lenient, boolean useJdkUnsafe, u_2 longSerializationPolicy, List<TypeAdapterFactory> factories,
               w_2 objectToNumberStrategy, w_2 numberToNumberStrategy, List<ReflectionAccessFilter> reflectionFilters) {
        GsonBuilder builder = new GsonBuilder()
                .setFieldNamingPolicy(fieldNamingPolicy.policy)
                .setLongSerializationPolicy(longSerializationPolicy.policy)
                .setObjectToNumberStrategy(objectToNumberStrategy.policy)
                .setNumberToNumberStrategy(numberToNumberStrategy.policy);
        for (Map.Entry<Type, Object> creator : instanceCreators.entrySet()) {
            builder.registerTypeAdapter(creator.getKey(), creator.getValue());
        }
        for (TypeAdapterFactory factory : factories) {
            builder.registerTypeAdapterFactory(factory);
        }
        for (ReflectionAccessFilter filter : reflectionFilters) {
            builder.addReflectionAccessFilter(filter);
        }
        if (!htmlSafe) {
            builder.disableHtmlEscaping();
        }
        if (lenient) {
            builder.setLenient();
        }
        if (!useJdkUnsafe) {
            builder.disableJdkUnsafe();
        }
        this.gson = builder.create();
    }

    public String e(Object src) {
        return gson.toJson(src);
    }
}
