package app.network;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import retrofit2.Converter;
import retrofit2.OptionalConverterFactory;
import retrofit2.Retrofit;

/**
 * Retrofit, built from the client, base URL and converter factories given. Retrofit's own call
 * adapters and converters (the other entries of the lists, OptionalConverterFactory among them)
 * Retrofit.Builder adds itself. validateEagerly tells whether service methods are checked when the
 * service is made rather than on their first call.
 */
public final class RetrofitClient {
    public final boolean validateEagerly = false;

    private final Retrofit retrofit;
    private final Map<Class<?>, Object> services = new HashMap<>();

    public RetrofitClient(OkHttpClient client, HttpUrl baseUrl, List converterFactories, List callAdapterFactories, Executor callbackExecutor) {
        Retrofit.Builder builder = new Retrofit.Builder().client(client).baseUrl(baseUrl);
        for (Object factory : converterFactories) {
            if (factory instanceof Converter.Factory && !(factory instanceof OptionalConverterFactory)) {
                builder.addConverterFactory((Converter.Factory) factory);
            }
        }
        if (callbackExecutor != null) {
            builder.callbackExecutor(callbackExecutor);
        }
        this.retrofit = builder.build();
    }

    /** Checks the annotations of the method's service now. */
    public void checkServiceMethod(Method method) {
        retrofit.newBuilder().validateEagerly(true).build().create(method.getDeclaringClass());
    }

    /** The Retrofit implementation of the service interface. */
    public synchronized Object service(Class<?> service) {
        Object implementation = services.get(service);
        if (implementation == null) {
            implementation = retrofit.create(service);
            services.put(service, implementation);
        }
        return implementation;
    }
}
