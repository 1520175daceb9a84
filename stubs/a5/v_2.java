// Stand-in for the Facebook SDK's InstrumentUtility (instrument report files). Does no file or
// network work: the report folder is the one a test sets, sent reports and deleted names are kept.
package a5;

import com.facebook.GraphRequest;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

public final class v_2 {
    /** The instrument report folder; none unless a test sets one. */
    public static File reportDir;
    /** The last reports handed to n(...), with their name and callback. */
    public static String sentName;
    public static JSONArray sentReports;
    public static GraphRequest.Callback sentCallback;
    /** Names of the report files deleted through i(...). */
    public static final List<String> deleted = new ArrayList<>();

    /** getInstrumentReportDir */
    public static File k() {
        return reportDir;
    }

    /** sendReports: keeps what would be sent. */
    public static void n(String name, JSONArray reports, GraphRequest.Callback callback) {
        sentName = name;
        sentReports = reports;
        sentCallback = callback;
    }

    /** deleteFile */
    public static boolean i(String name) {
        return deleted.add(name);
    }

    /** isSDKRelatedThread: with no SDK code here, any thread counts. */
    public static boolean l(Thread thread) {
        return thread != null;
    }
}
