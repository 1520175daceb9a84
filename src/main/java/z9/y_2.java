package z9;

import okhttp3.Request;

/** OkHttp's Request: a is its URL, d its body (null for none). */
public final class y_2 {
    public final Request request;
    public final r a;
    public final b0_2 d;

    public y_2(Request request) {
        this.request = request;
        this.a = new r(request.url());
        this.d = request.body() == null ? null : new b0_2(request.body());
    }

    /** Request's builder, started from a request: a builds the copy. */
    public static final class a_2 {
        private final Request.Builder builder;

        public a_2(y_2 request) {
            this.builder = request.request.newBuilder();
        }

        public y_2 a() {
            return new y_2(builder.build());
        }
    }
}
