package ja;

import okio.Buffer;

/** Okio's Buffer: I reads it all as UTF-8. */
public final class e_2 {
    public final Buffer buffer = new Buffer();

    public String I() {
        return buffer.readUtf8();
    }
}
