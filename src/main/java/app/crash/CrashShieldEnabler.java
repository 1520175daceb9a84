/*
 * When the feature manager reports the feature as enabled, a CrashHandler is installed as the
 * default uncaught-exception handler and pending crash reports are sent. If the CrashShield
 * feature is also enabled, exception analysis is switched on and each valid analysis report file
 * is uploaded. The uploads go out as one async batch of POST requests to the application's
 * instruments path. Each request's CrashShieldResponseHandler deletes its file once the server
 * confirms it, and CrashShieldHandler is then enabled. The ThreadCheck feature is checked on its
 * own and only triggers initialization of its handler class.
 */
package app.crash;

import android.util.Log;

import com.facebook.FacebookSdk;
import com.facebook.GraphRequest;
import com.facebook.GraphRequestAsyncTask;
import com.facebook.GraphRequestBatch;
import com.facebook.LoggingBehavior;
import com.facebook.UserSettingsManager;
import com.facebook.internal.FeatureManager;
import com.facebook.internal.Utility;
import com.facebook.internal.Validate;
import com.facebook.internal.instrument.ExceptionAnalyzer;
import com.facebook.internal.instrument.InstrumentData;
import com.facebook.internal.instrument.InstrumentUtility;
import com.facebook.internal.instrument.crashreport.CrashHandler;
import com.facebook.internal.instrument.crashshield.CrashShieldHandler;
import com.facebook.internal.instrument.threadcheck.ThreadCheckHandler;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;

import org.json.JSONException;
import org.json.JSONObject;

public final class CrashShieldEnabler implements FeatureManager.Callback {
    /**
     * Shared callback instance with no fields; all effects land in SDK statics.
     */
    public static final CrashShieldEnabler INSTANCE = new CrashShieldEnabler();

    @Override
    public void onCompleted(boolean enabled) {
        if (enabled) {
            // Locking CrashHandler.Companion makes the check and the install of
            // CrashHandler.instance atomic among callers that hold the same lock.
            synchronized (CrashHandler.Companion) {
                // Reading the field initializes the SDK class.
                HashSet<LoggingBehavior> behaviors = FacebookSdk.loggingBehaviors;
                if (UserSettingsManager.getAutoLogAppEventsEnabled()) {
                    CrashHandler.Companion.sendExceptionReports();
                }
                // A second call only logs a warning, so the handler is installed once and never
                // wraps itself.
                if (CrashHandler.instance != null) {
                    Log.w(CrashHandler.TAG, "Already enabled!");
                } else {
                    // The current default handler is read before it is replaced, so the new
                    // CrashHandler receives the previous one.
                    Thread.UncaughtExceptionHandler previousHandler = Thread.getDefaultUncaughtExceptionHandler();
                    CrashHandler.instance = new CrashHandler(previousHandler);
                    Thread.setDefaultUncaughtExceptionHandler(CrashHandler.instance);
                }
            }

            if (FeatureManager.isEnabled(FeatureManager.Feature.CrashShield)) {
                // Exception analysis is turned on whenever CrashShield is enabled, even when the
                // upload below is skipped.
                ExceptionAnalyzer.enabled = true;
                // With auto logging off or data processing restricted, no files are read or sent,
                // but CrashShieldHandler is still enabled below.
                if (UserSettingsManager.getAutoLogAppEventsEnabled() && !Utility.isDataProcessingRestricted()) {
                    File reportDir = InstrumentUtility.getInstrumentReportDir();
                    File[] reportFiles;
                    // A missing directory, or a listFiles result of null, becomes an empty array,
                    // so the loop runs zero times and no batch is built.
                    if (reportDir == null || (reportFiles = reportDir.listFiles(AnalysisReportFileFilter.FILTER)) == null) {
                        reportFiles = new File[0];
                    }

                    ArrayList requests = new ArrayList<>();
                    int count = reportFiles.length;
                    for (int i = 0; i < count; i++) {
                        File file = reportFiles[i];
                        Intrinsics.checkNotNullParameter(file, "file");
                        InstrumentData report = new InstrumentData(file);
                        // Invalid reports are skipped and their files are left in place.
                        if (report.isValid()) {
                            JSONObject params = new JSONObject();
                            try {
                                // If put throws JSONException, this report is skipped and no
                                // request is added for it.
                                params.put("crash_shield", report.toString());
                                GraphRequest.Companion requestFactory = GraphRequest.Companion;
                                // The URL is the application id followed by "/instruments".
                                String url = String.format("%s/instruments", Arrays.copyOf(new Object[]{FacebookSdk.getApplicationId()}, 1));
                                Intrinsics.checkNotNullExpressionValue(url, "java.lang.String.format(format, *args)");
                                // The handler keeps the report so it can delete that report's file
                                // after a successful response.
                                CrashShieldResponseHandler responseHandler = new CrashShieldResponseHandler(report);
                                requestFactory.getClass();
                                requests.add(requestFactory.newPostRequest(null, url, params, responseHandler));
                            } catch (JSONException e) {
                            }
                        }
                    }

                    // A batch is built and validated only when at least one request exists.
                    if (!requests.isEmpty()) {
                        GraphRequestBatch batch = new GraphRequestBatch(requests);
                        GraphRequest.Companion.getClass();
                        Validate.notEmptyAndContainsNoNulls(batch);
                        // The batch runs on the SDK executor, so this method returns before any
                        // upload finishes.
                        new GraphRequestAsyncTask(batch).executeOnExecutor(FacebookSdk.getExecutor(), new Void[0]);
                    }
                }

                CrashShieldHandler.enabled = true;
            }

            // ThreadCheck is independent of CrashShield and is checked even when CrashShield is
            // off.
            if (FeatureManager.isEnabled(FeatureManager.Feature.ThreadCheck)) {
                // Reading the field initializes the thread check class.
                int threadCheckState = ThreadCheckHandler.state;
            }
        }
    }
}
