package app.network;

import android.util.Log;

import da.f;

import i9.j_2;

import ja.e_2;

import java.io.IOException;

import z9.b0_2;
import z9.c0;
import z9.s_2;
import z9.y_2;

/**
 * Writes one debug line per request, under the AppLogger tag, showing net= and the body text.
 */
public final class LoggingInterceptor
implements s_2 {
    @Override
    public final c0 a(f chain) throws IOException {
        StringBuilder stringBuilder = new StringBuilder("net=").append(chain.e.a).append("  ");
        y_2 request = chain.e;
        j_2.e("it.request()", request);
        // Logged only when writing the body to the buffer throws.
        String string = "did not work";
        try {
            // The body is written from a copy of the request into a buffer
            y_2 requestCopy = new y_2.a_2(request).a();
            e_2 buffer = new e_2();
            b0_2 body = requestCopy.d;
            // A request without a body logs whatever the empty buffer yields.
            if (body != null) {
                body.c(buffer);
            }
            string = buffer.I();
        }
        catch (IOException ignored) {
            // empty catch block
        }
        String string2 = stringBuilder.append(string).toString();
        j_2.f("text", string2);
        Log.d("AppLogger", string2);
        // Proceeds with the original request, not the copy, so logging never changes what is sent.
        return chain.a(chain.e);
    }
}
