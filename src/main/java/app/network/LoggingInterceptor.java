package app.network;

import android.util.Log;

import i9.j_2;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.Buffer;

/**
 * Writes one debug line per request, under the AppLogger tag, showing net= and the body text.
 */
public final class LoggingInterceptor
implements Interceptor {
    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        StringBuilder stringBuilder = new StringBuilder("net=").append(chain.request().url()).append("  ");
        Request request = chain.request();
        j_2.e("it.request()", request);
        // Logged only when writing the body to the buffer throws.
        String string = "did not work";
        try {
            // The body is written from a copy of the request into a buffer
            Request requestCopy = request.newBuilder().build();
            Buffer buffer = new Buffer();
            RequestBody body = requestCopy.body();
            // A request without a body logs whatever the empty buffer yields.
            if (body != null) {
                body.writeTo(buffer);
            }
            string = buffer.readUtf8();
        }
        catch (IOException ignored) {
            // empty catch block
        }
        String string2 = stringBuilder.append(string).toString();
        j_2.f("text", string2);
        Log.d("AppLogger", string2);
        // Proceeds with the original request, not the copy, so logging never changes what is sent.
        return chain.proceed(chain.request());
    }
}
