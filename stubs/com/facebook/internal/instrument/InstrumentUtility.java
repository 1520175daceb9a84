// Stand-in for the Facebook SDK's InstrumentUtility (instrument report files). Does no file or
// network work: the report folder is the one a test sets, sent reports and deleted names are kept.
package com.facebook.internal.instrument;

import com.facebook.GraphRequest;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

public final class InstrumentUtility {
    /** The instrument report folder; none unless a test sets one. */
    public static File reportDir;
    /** The last reports handed to sendReports(...), with their name and callback. */
    public static String sentName;
    public static JSONArray sentReports;
    public static GraphRequest.Callback sentCallback;
    /** Names of the report files deleted through deleteFile(...). */
    public static final List<String> deleted = new ArrayList<>();

    public static File getInstrumentReportDir() {
        return reportDir;
    }

    /** Keeps what would be sent. */
    public static void sendReports(String name, JSONArray reports, GraphRequest.Callback callback) {
        sentName = name;
        sentReports = reports;
        sentCallback = callback;
    }

    public static boolean deleteFile(String name) {
        return deleted.add(name);
    }

    /** With no SDK code here, any thread counts. */
    public static boolean isSDKRelatedThread(Thread thread) {
        return thread != null;
    }
}
