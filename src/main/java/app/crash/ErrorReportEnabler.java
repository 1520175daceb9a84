/*
 * Sends saved error reports once onCompleted gets true, but only when auto-logging is on and data
 * processing is not restricted. Files pass ErrorReportFileFilter, become ErrorReportData, and are
 * kept only if complete; they are then ordered by ErrorReportComparator and handed to
 * InstrumentUtility.sendReports with an ErrorReportResponseHandler. INSTANCE is the shared
 * callback.
 */
package app.crash;

import com.facebook.FacebookSdk;
import com.facebook.LoggingBehavior;
import com.facebook.UserSettingsManager;
import com.facebook.internal.FeatureManager;
import com.facebook.internal.Utility;
import com.facebook.internal.instrument.InstrumentUtility;
import com.facebook.internal.instrument.errorreport.ErrorReportData;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;

import org.json.JSONArray;

public final class ErrorReportEnabler implements FeatureManager.Callback {
    public static final ErrorReportEnabler INSTANCE = new ErrorReportEnabler();

    @Override
    public void onCompleted(boolean enabled) {
        if (enabled) {
            // Reading the field initializes the SDK class.
            HashSet<LoggingBehavior> behaviors = FacebookSdk.loggingBehaviors;
            // Reports are only collected when auto-logging is on and data processing is not restricted.
            if (UserSettingsManager.getAutoLogAppEventsEnabled() && !Utility.isDataProcessingRestricted()) {
                File reportDir = InstrumentUtility.getInstrumentReportDir();
                File[] reportFiles;
                // With no report directory, the empty array leads to sending an empty
                // "error_reports" array.
                if (reportDir != null) {
                    reportFiles = reportDir.listFiles(ErrorReportFileFilter.FILTER);
                    // Throws if listFiles returns null, for example when the path cannot be
                    // listed.
                    Intrinsics.checkNotNullExpressionValue(reportFiles, "reportDir.listFiles { di\u2026OR_REPORT_PREFIX)))\n    }");
                } else {
                    reportFiles = new File[0];
                }

                ArrayList reports = new ArrayList<>();
                int count = reportFiles.length;
                for (int i = 0; i < count; i++) {
                    ErrorReportData report = new ErrorReportData(reportFiles[i]);
                    // Only reports with both values present are sent.
                    if (report.errorMessage != null && report.timestamp != null) {
                        reports.add(report);
                    }
                }

                ErrorReportComparator comparator = ErrorReportComparator.INSTANCE;
                // Lists with zero or one report need no sorting.
                if (reports.size() > 1) {
                    Collections.sort(reports, comparator);
                }

                JSONArray array = new JSONArray();
                // At most the first 1000 reports after sorting go into the array, while the response
                // handler receives the full list.
                for (int i = 0; i < reports.size() && i < 1000; i++) {
                    array.put(reports.get(i));
                }

                // Sent under the key "error_reports"; the handler is given the same list object
                // that was sorted above.
                InstrumentUtility.sendReports("error_reports", array, new ErrorReportResponseHandler(reports));
            }
        }
    }
}
