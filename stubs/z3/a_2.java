// Stand-in for the Facebook SDK's ErrorReportData: reads no file content; the message is the file
// name and the timestamp the number in a name "error_log_<timestamp>.json" (null otherwise).
package z3;

import java.io.File;

public final class a_2 {
    public final String b;
    public final Long c;

    public a_2(File file) {
        b = file.getName();
        Long timestamp;
        try {
            timestamp = Long.valueOf(b.replace("error_log_", "").replace(".json", ""));
        } catch (NumberFormatException e) {
            timestamp = null;
        }
        c = timestamp;
    }
}
