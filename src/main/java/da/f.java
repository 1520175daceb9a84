package da;

import java.io.IOException;

import okhttp3.Interceptor;

import z9.c0;
import z9.y_2;

/** OkHttp's interceptor chain: e is its request, a proceeds with a request. */
public final class f {
    public final Interceptor.Chain chain;
    public final y_2 e;

    public f(Interceptor.Chain chain) {
        this.chain = chain;
        this.e = new y_2(chain.request());
    }

    public c0 a(y_2 request) throws IOException {
        return new c0(chain.proceed(request.request));
    }
}
