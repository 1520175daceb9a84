package z9;

import java.io.IOException;

/** OkHttp's Interceptor, as these callers name it: a is intercept. */
public interface s_2 {
    c0 a(da.f chain) throws IOException;
}
