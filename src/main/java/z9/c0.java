package z9;

import okhttp3.Response;

/** OkHttp's Response. */
public final class c0 {
    public final Response response;

    public c0(Response response) {
        this.response = response;
    }
}
