// Stand-in for the Facebook SDK's InstrumentData: reads and writes no file; save() keeps the
// report in memory.
package com.facebook.internal.instrument;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public final class InstrumentData {
    /** Reports saved so far. */
    public static final List<InstrumentData> saved = new ArrayList<>();

    /** The report file name. */
    public String filename;
    public String stackTrace;

    public InstrumentData(File file) {
        filename = file.getName();
    }

    /** An ANR report. */
    public InstrumentData(String anrCause, String stackTrace) {
        filename = "anr_log_" + System.currentTimeMillis() + ".json";
        this.stackTrace = stackTrace;
    }

    /** A file's content is never read here. */
    public boolean isValid() {
        return false;
    }

    public void save() {
        saved.add(this);
    }
}
