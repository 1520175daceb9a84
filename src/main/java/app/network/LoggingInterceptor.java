/*
 * Logs each outgoing request's URL and body under the "AppLogger" tag, then sends the request on
 * through the chain unchanged.
 */
package app.network;

import android.util.Log;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.Buffer;

public final class LoggingInterceptor
implements Interceptor {
    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        // The log line starts as "net=" plus the URL and two spaces; the body text is appended
        // after it.
        StringBuilder stringBuilder = new StringBuilder("net=").append(chain.request().url()).append("  ");
        Request request = chain.request();
        Intrinsics.checkNotNullExpressionValue(request, "it.request()");
        String bodyText = "did not work";
        try {
            // The body is written from a copy of the request into a buffer
            Request requestCopy = request.newBuilder().build();
            Buffer buffer = new Buffer();
            RequestBody body = requestCopy.body();
            if (body != null) {
                body.writeTo(buffer);
            }
            // When the request has no body, the buffer stays empty, so nothing follows the URL in
            // the log.
            bodyText = buffer.readUtf8();
        }
        catch (IOException ignored) {
            // bodyText keeps the fallback
        }
        String text = stringBuilder.append(bodyText).toString();
        Intrinsics.checkNotNullParameter(text, "text");
        Log.d("AppLogger", text);
        // Proceeds with the chain's own request, so logging never alters what is sent.
        return chain.proceed(chain.request());
    }
}
