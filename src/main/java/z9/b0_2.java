package z9;

import java.io.IOException;

import okhttp3.RequestBody;

/** OkHttp's RequestBody: c writes it to the buffer. */
public final class b0_2 {
    public final RequestBody body;

    public b0_2(RequestBody body) {
        this.body = body;
    }

    public void c(ja.e_2 buffer) throws IOException {
        body.writeTo(buffer.buffer);
    }
}
