package app.network;

import b8.d_2;

import deps.AppPreferences;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import qa.c0;
import qa.d0_2;
import qa.e_2;
import qa.y_2;

import w7.i_2;
import w7.u_2;
import w7.w_2;

import y7.j_2;

import z9.r;
import z9.v_2;

public final class ApiClient {
    public final SettingsApi service;

    public ApiClient(AppPreferences environment) {
        // JSON serializer used by the converter factory
        j_2 defaults = j_2.f;
        u_2 defaultPolicy = u_2.DEFAULT;
        w7.b_2 identityPolicy = w7.b_2.IDENTITY;
        HashMap hashMap = new HashMap();
        ArrayList factories = new ArrayList();
        ArrayList hierarchyFactories = new ArrayList();
        int staticConstant = i_2.k;
        w_2 numberStrategy = w_2.DOUBLE;
        w_2 lazyNumberStrategy = w_2.LAZILY_PARSED_NUMBER;
        LinkedList linkedList = new LinkedList();
        int factoryCount = factories.size();
        // Both lists are empty here, so the capacity comes to 3.
        int capacity = hierarchyFactories.size() + factoryCount + 3;
        ArrayList allFactories = new ArrayList(capacity);
        allFactories.addAll(factories);
        // Each list is reversed before the lists are joined. Both are empty here, so allFactories
        // stays empty.
        Collections.reverse(allFactories);
        ArrayList reversedHierarchy = new ArrayList(hierarchyFactories);
        Collections.reverse(reversedHierarchy);
        allFactories.addAll(reversedHierarchy);
        boolean supportFlag = d_2.a;
        HashMap hashMapCopy = new HashMap(hashMap);
        // These copies are discarded.
        new ArrayList(factories);
        new ArrayList(hierarchyFactories);
        ArrayList linkedListCopy = new ArrayList(linkedList);
        i_2 serializer = new i_2(defaults, identityPolicy, hashMapCopy, true, true, true, defaultPolicy, allFactories, numberStrategy, lazyNumberStrategy, linkedListCopy);

        // HTTP client with timeouts and request logging
        v_2.b_2 clientBuilder = new v_2.b_2();
        TimeUnit unit = TimeUnit.SECONDS;
        // All three timeouts get the same value, derived from the seconds unit.
        clientBuilder.t = aa.d_2.b(unit);
        clientBuilder.s = aa.d_2.b(unit);
        clientBuilder.u = aa.d_2.b(unit);

        LoggingInterceptor interceptor = new LoggingInterceptor();
        // Registered before v_2 is built from the builder.
        clientBuilder.d.add(interceptor);
        v_2 client = new v_2(clientBuilder);

        y_2 platform = y_2.c;
        ArrayList converterFactories = new ArrayList();
        ArrayList callAdapterFactories = new ArrayList();
        r.a_2 urlBuilder = new r.a_2();
        urlBuilder.b(null, environment.getString("base_url", "https://api.example/"));
        r baseUrl = urlBuilder.a();
        List<String> pathSegments = baseUrl.f;
        if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
            String message = "baseUrl must end in /: " + baseUrl;
            throw new IllegalArgumentException(message);
        }
        converterFactories.add(new ra.a_2(serializer));
        Executor executor = platform.a();
        ArrayList adapterFactories = new ArrayList(callAdapterFactories);
        qa.i_2 defaultAdapterFactory = new qa.i_2(executor);
        // When platform.a is set, e_2.a is placed ahead of the default factory. Otherwise the
        // default factory is the only one.
        adapterFactories.addAll(platform.a ? Arrays.asList(new qa.c_2.a_2[]{e_2.a, defaultAdapterFactory}) : Collections.singletonList(defaultAdapterFactory));
        // There is one JSON converter, so the capacity is 2, or 3 when platform.a is set.
        int converterCapacity = converterFactories.size() + 1 + (platform.a ? 1 : 0);
        ArrayList converters = new ArrayList(converterCapacity);
        // qa.a_2 is added first, so it is consulted before the JSON converter.
        converters.add(new qa.a_2());
        converters.addAll(converterFactories);
        converters.addAll(platform.a ? Collections.singletonList(qa.u_2.a) : Collections.emptyList());
        List converterList = Collections.unmodifiableList(converters);
        List adapterList = Collections.unmodifiableList(adapterFactories);
        d0_2 retrofit = new d0_2(client, baseUrl, converterList, adapterList, executor);
        if (!SettingsApi.class.isInterface()) {
            throw new IllegalArgumentException("API declarations must be interfaces.");
        }
        // A breadth-first walk over SettingsApi and every superinterface. Any type parameter found
        // throws.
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
        // With g set, every non-static method is checked now rather than on first call. Default
        // methods are skipped when platform.a is set.
        if (retrofit.g) {
            y_2 currentPlatform = y_2.c;
            for (Method method : SettingsApi.class.getDeclaredMethods()) {
                if ((currentPlatform.a && method.isDefault()) || Modifier.isStatic(method.getModifiers())) continue;
                retrofit.b(method);
            }
        }
        Object proxy = Proxy.newProxyInstance(SettingsApi.class.getClassLoader(), new Class[]{SettingsApi.class}, new c0(retrofit));
        i9.j_2.e("getRetrofit().create(ApiService::class.java)", proxy);
        this.service = (SettingsApi) proxy;
    }
}
