package z9;

import java.util.List;

import okhttp3.HttpUrl;

/** OkHttp's HttpUrl: f holds its path segments. */
public final class r {
    public final HttpUrl url;
    public final List<String> f;

    r(HttpUrl url) {
        this.url = url;
        this.f = url.pathSegments();
    }

    @Override
    public String toString() {
        return url.toString();
    }

    /** HttpUrl's builder: b parses the input, against base when given; a builds the URL. */
    public static final class a_2 {
        private HttpUrl url;

        public a_2 b(r base, String input) {
            url = base == null ? HttpUrl.get(input) : base.url.resolve(input);
            return this;
        }

        public r a() {
            return new r(url);
        }
    }
}
