/*
 * Builds the one SettingsApi service object in the constructor. It sets up a Gson configuration
 * with default policies and an OkHttp client with fixed timeouts and a logging interceptor. These
 * are combined into a Retrofit client whose base URL comes from preferences. Before a dynamic
 * proxy is created, SettingsApi and every interface it extends are checked for type parameters,
 * and with eager validation each method is checked as well. A bad URL or declaration therefore
 * fails construction instead of the first call.
 */
package app.network;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.LongSerializationPolicy;
import com.google.gson.ToNumberPolicy;
import com.google.gson.internal.Excluder;
import com.google.gson.internal.sql.SqlTypesSupport;

import deps.AppPreferences;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;
import java.text.DateFormat;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import retrofit2.OptionalConverterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public final class ApiClient {
    /**
     * Set once, as the last step of the constructor; calls on it are routed through
     * ServiceInvocationHandler.
     */
    public final SettingsApi service;

    /**
     * Throws IllegalArgumentException when base_url lacks a trailing slash or SettingsApi fails
     * the interface checks below.
     */
    public ApiClient(AppPreferences environment) {
        // JSON serializer used by the converter factory
        Excluder excluder = Excluder.DEFAULT;
        LongSerializationPolicy longSerializationPolicy = LongSerializationPolicy.DEFAULT;
        FieldNamingPolicy fieldNamingPolicy = FieldNamingPolicy.IDENTITY;
        HashMap instanceCreators = new HashMap();
        ArrayList factories = new ArrayList();
        ArrayList hierarchyFactories = new ArrayList();
        int dateStyle = DateFormat.DEFAULT;
        ToNumberPolicy objectToNumberStrategy = ToNumberPolicy.DOUBLE;
        ToNumberPolicy numberToNumberStrategy = ToNumberPolicy.LAZILY_PARSED_NUMBER;
        LinkedList reflectionFilters = new LinkedList();
        int factoryCount = factories.size();
        // Both lists are empty here, so the capacity works out to 0 + 0 + 3 = 3.
        int capacity = hierarchyFactories.size() + factoryCount + 3;
        ArrayList allFactories = new ArrayList(capacity);
        allFactories.addAll(factories);
        // Reversing puts later-registered factories ahead of earlier ones; with empty inputs,
        // allFactories stays empty.
        Collections.reverse(allFactories);
        ArrayList reversedHierarchy = new ArrayList(hierarchyFactories);
        Collections.reverse(reversedHierarchy);
        allFactories.addAll(reversedHierarchy);
        boolean sqlTypesSupported = SqlTypesSupport.SUPPORTS_SQL_TYPES;
        HashMap instanceCreatorsCopy = new HashMap(instanceCreators);
        new ArrayList(factories);
        new ArrayList(hierarchyFactories);
        ArrayList reflectionFiltersCopy = new ArrayList(reflectionFilters);
        // Only the gson field of this object is used below, by the JSON converter factory.
        ConfiguredGson serializer = new ConfiguredGson(excluder, fieldNamingPolicy, instanceCreatorsCopy, true, true, true, longSerializationPolicy, allFactories, objectToNumberStrategy, numberToNumberStrategy, reflectionFiltersCopy);

        // HTTP client with timeouts and request logging
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        TimeUnit unit = TimeUnit.SECONDS;
        // All three timeouts are 10 seconds.
        clientBuilder.readTimeout(10, unit);
        clientBuilder.connectTimeout(10, unit);
        clientBuilder.writeTimeout(10, unit);

        LoggingInterceptor interceptor = new LoggingInterceptor();
        // Registered before the client is built from the builder.
        clientBuilder.interceptors().add(interceptor);
        // Built only after the interceptor is added, so every request made through this client is
        // logged.
        OkHttpClient client = clientBuilder.build();

        RetrofitPlatform platform = RetrofitPlatform.CURRENT;
        ArrayList converterFactories = new ArrayList();
        ArrayList callAdapterFactories = new ArrayList();
        // A stored base_url preference replaces the default; HttpUrl.get throws
        // IllegalArgumentException for a string it cannot parse.
        HttpUrl baseUrl = HttpUrl.get(environment.getString("base_url", "https://api.example/"));
        List<String> pathSegments = baseUrl.pathSegments();
        // A URL ending in "/" has an empty last path segment, so relative endpoint paths resolve
        // beneath it. For example, ".../v/" gives segments ["v", ""] and passes, while ".../v"
        // gives ["v"] and throws.
        if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
            String message = "baseUrl must end in /: " + baseUrl;
            throw new IllegalArgumentException(message);
        }
        converterFactories.add(GsonConverterFactory.create(serializer.gson));
        // The same executor goes to the default adapter factory and to the Retrofit client.
        Executor executor = platform.defaultCallbackExecutor();
        ArrayList adapterFactories = new ArrayList(callAdapterFactories);
        DefaultCallAdapterFactory defaultAdapterFactory = new DefaultCallAdapterFactory(executor);
        // When platform.hasJava8Types is set, the CompletableFuture factory is placed ahead of the
        // default factory. Otherwise the default factory is the only one.
        adapterFactories.addAll(platform.hasJava8Types ? Arrays.asList(CompletableFutureCallAdapterFactory.INSTANCE, defaultAdapterFactory) : Collections.singletonList(defaultAdapterFactory));
        // There is one JSON converter, so the capacity is 2, or 3 when platform.hasJava8Types is set.
        int converterCapacity = converterFactories.size() + 1 + (platform.hasJava8Types ? 1 : 0);
        ArrayList converters = new ArrayList(converterCapacity);
        // BuiltInConverters is added first, so it is consulted before the JSON converter.
        converters.add(new BuiltInConverters());
        converters.addAll(converterFactories);
        converters.addAll(platform.hasJava8Types ? Collections.singletonList(OptionalConverterFactory.create()) : Collections.emptyList());
        // Both lists are wrapped as unmodifiable views, so their lookup order cannot be changed
        // through them.
        List converterList = Collections.unmodifiableList(converters);
        List adapterList = Collections.unmodifiableList(adapterFactories);
        RetrofitClient retrofit = new RetrofitClient(client, baseUrl, converterList, adapterList, executor);
        if (!SettingsApi.class.isInterface()) {
            throw new IllegalArgumentException("API declarations must be interfaces.");
        }
        // Breadth-first walk over the interface hierarchy. Each pass removes one interface and
        // queues its parents, so a generic parent at any depth is rejected, with a message naming
        // both that parent and SettingsApi.
        ArrayDeque deque = new ArrayDeque(1);
        deque.add(SettingsApi.class);
        while (!deque.isEmpty()) {
            Class current = (Class) deque.removeFirst();
            if (current.getTypeParameters().length != 0) {
                StringBuilder builder = new StringBuilder("Type parameters are unsupported on ");
                builder.append(current.getName());
                if (current != SettingsApi.class) {
                    builder.append(" which is an interface of ");
                    builder.append(SettingsApi.class.getName());
                }
                String message = builder.toString();
                throw new IllegalArgumentException(message);
            }
            Collections.addAll(deque, current.getInterfaces());
        }
        // With validateEagerly set, every non-static method is checked now rather than on first
        // call. Default methods are skipped when platform.hasJava8Types is set.
        if (retrofit.validateEagerly) {
            RetrofitPlatform currentPlatform = RetrofitPlatform.CURRENT;
            for (Method method : SettingsApi.class.getDeclaredMethods()) {
                // Static methods are always skipped; default methods are skipped only on Java 8
                // platforms.
                if ((currentPlatform.hasJava8Types && method.isDefault()) || Modifier.isStatic(method.getModifiers())) continue;
                retrofit.checkServiceMethod(method);
            }
        }
        // Each method call on the proxy goes to a handler that holds the configured Retrofit
        // client.
        Object proxy = Proxy.newProxyInstance(SettingsApi.class.getClassLoader(), new Class[]{SettingsApi.class}, new ServiceInvocationHandler(retrofit));
        Intrinsics.checkNotNullExpressionValue(proxy, "getRetrofit().create(ApiService::class.java)");
        this.service = (SettingsApi) proxy;
    }
}
