// Stand-in for the Facebook SDK's InstrumentData: reads and writes no file; save() keeps the
// report in memory.
package app.crash;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public final class b_2 {
    /** Reports saved so far. */
    public static final List<b_2> saved = new ArrayList<>();

    /** The report file name. */
    public String a;
    public String cause;

    public b_2(File file) {
        a = file.getName();
    }

    /** An ANR report. */
    public b_2(String message, String cause) {
        a = "anr_log_" + System.currentTimeMillis() + ".json";
        this.cause = cause;
    }

    /** isValid: a file's content is never read here. */
    public boolean a() {
        return false;
    }

    /** save */
    public void b() {
        saved.add(this);
    }
}
