package z9;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/** OkHttp's client, built from b_2: s, t and u are the connect, read and write timeouts in ms. */
public final class v_2 {
    public final OkHttpClient client;

    public v_2(b_2 builder) {
        OkHttpClient.Builder real = new OkHttpClient.Builder()
                .connectTimeout(builder.s, TimeUnit.MILLISECONDS)
                .readTimeout(builder.t, TimeUnit.MILLISECONDS)
                .writeTimeout(builder.u, TimeUnit.MILLISECONDS);
        for (s_2 interceptor : builder.d) {
            real.addInterceptor(chain -> interceptor.a(new da.f(chain)).response);
        }
        this.client = real.build();
    }

    /** OkHttp's client builder: d holds the interceptors. */
    public static final class b_2 {
        public final List<s_2> d = new ArrayList<>();
        public int s = 10_000;
        public int t = 10_000;
        public int u = 10_000;
    }
}
