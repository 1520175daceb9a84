/*
 * Drives crash, ANR and error-report instrumentation under Robolectric in one long test. Its
 * stages share global state: the default uncaught-exception handler, a shadow ActivityManager
 * whose error list the test fills, the saved instrument data, the SDK application context and a
 * cache directory of report files. Each stage restores or clears what the next one reads: the
 * handler is put back, the error list is cleared and the context is reset to null. The enablers
 * are each called twice to show that a repeated call neither reinstalls a handler nor starts a
 * second poll.
 */
package app.quamelor.xjnwv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.ActivityManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Process;

import app.crash.AnrReportEnabler;
import app.crash.CrashShieldEnabler;
import app.crash.CrashShieldResponseHandler;
import app.crash.ErrorReportEnabler;
import app.gardaza.AnrDetector;

import com.facebook.FacebookSdk;
import com.facebook.GraphResponse;
import com.facebook.UserSettingsManager;
import com.facebook.internal.Utility;
import com.facebook.internal.instrument.InstrumentData;
import com.facebook.internal.instrument.InstrumentUtility;
import com.facebook.internal.instrument.anrreport.ANRHandler;
import com.facebook.internal.instrument.errorreport.ErrorReportData;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivityManager;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = LibInstrumentTest.ShadowErrorActivityManager.class)
public class LibInstrumentTest {
    /**
     * Replaces getProcessesInErrorState so the ANR detector reads the static list below; that list
     * persists across calls and must be cleared by hand.
     */
    @Implements(ActivityManager.class)
    public static class ShadowErrorActivityManager extends ShadowActivityManager {
        static final List<ActivityManager.ProcessErrorStateInfo> errors = new ArrayList<>();

        @Implementation
        protected List<ActivityManager.ProcessErrorStateInfo> getProcessesInErrorState() {
            return errors;
        }
    }

    /**
     * Builds one process error record for the given condition and uid; the short message is fixed
     * because no assertion reads it.
     */
    private static ActivityManager.ProcessErrorStateInfo error(int condition, int uid) {
        ActivityManager.ProcessErrorStateInfo info = new ActivityManager.ProcessErrorStateInfo();
        info.condition = condition;
        info.uid = uid;
        info.shortMsg = "hang";
        return info;
    }

    @Test
    public void instrumentCallbacks() throws Exception {
        Thread.UncaughtExceptionHandler original = Thread.getDefaultUncaughtExceptionHandler();
        List<Throwable> previous = new ArrayList<>();
        // A recording handler goes in first so the test can see that the shield's handler passes
        // crashes on to the handler it replaced.
        Thread.setDefaultUncaughtExceptionHandler((t, e) -> previous.add(e));
        CrashShieldEnabler.INSTANCE.onCompleted(true);
        Thread.UncaughtExceptionHandler installed = Thread.getDefaultUncaughtExceptionHandler();
        // Enabling again must not wrap the handler a second time; the one installed first stays
        // the default.
        CrashShieldEnabler.INSTANCE.onCompleted(true);
        assertSame(installed, Thread.getDefaultUncaughtExceptionHandler());
        RuntimeException crash = new RuntimeException("boom");
        installed.uncaughtException(Thread.currentThread(), crash);
        assertEquals(List.of(crash), previous);
        // Restores the runner's own handler so later tests are not routed through the shield.
        Thread.setDefaultUncaughtExceptionHandler(original);

        Context app = RuntimeEnvironment.getApplication();
        ActivityManager am = (ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE);
        // Neither record yields a report: the first is a crash rather than a hang, and the second
        // belongs to another uid.
        ShadowErrorActivityManager.errors.add(error(ActivityManager.ProcessErrorStateInfo.CRASHED, Process.myUid()));
        ShadowErrorActivityManager.errors.add(error(ActivityManager.ProcessErrorStateInfo.NOT_RESPONDING, Process.myUid() + 1));
        AnrDetector.reportAnr(am);
        assertTrue(InstrumentData.saved.isEmpty());
        ShadowErrorActivityManager.errors.add(error(ActivityManager.ProcessErrorStateInfo.NOT_RESPONDING, Process.myUid()));
        // Two polls see the same hang, yet only one report is saved, and its stack trace matches
        // the detector's last one.
        for (int i = 0; i < 2; i++) {
            AnrDetector.reportAnr(am);
        }
        assertEquals(1, InstrumentData.saved.size());
        assertEquals(AnrDetector.INSTANCE.getLastStackTrace(), InstrumentData.saved.get(0).stackTrace);
        ShadowErrorActivityManager.errors.clear();

        AtomicInteger polls = new AtomicInteger();
        // The wrapper counts getSystemService calls to see how often the enabler's polling asks
        // for a system service.
        FacebookSdk.applicationContext = new ContextWrapper(app) {
            @Override
            public Object getSystemService(String name) {
                polls.incrementAndGet();
                return super.getSystemService(name);
            }
        };
        AnrReportEnabler.INSTANCE.onCompleted(true);
        AnrReportEnabler.INSTANCE.onCompleted(true);
        // Waiting on an empty task from the same poller gives the work already scheduled there
        // time to run before the count is read; two enable calls yield one poll.
        AnrDetector.INSTANCE.getPoller().schedule(() -> { }, 0, TimeUnit.MILLISECONDS).get();
        FacebookSdk.applicationContext = null;
        assertEquals(1, polls.get());

        File dir = new File(app.getCacheDir(), "instrument");
        dir.mkdirs();
        // Two files match the error-log naming and one does not; only the two matching files are
        // sent, with the one numbered 9 first.
        for (String name : new String[] {"error_log_5.json", "error_log_9.json", "other.json"}) {
            new File(dir, name).createNewFile();
        }
        InstrumentUtility.reportDir = dir;
        // Before the two settings below are switched on, enabling sends nothing.
        ErrorReportEnabler.INSTANCE.onCompleted(true);
        assertEquals(null, InstrumentUtility.sentName);
        UserSettingsManager.autoLogAppEventsEnabled = true;
        Utility.dataProcessingRestricted = false;
        ErrorReportEnabler.INSTANCE.onCompleted(true);
        assertEquals("error_reports", InstrumentUtility.sentName);
        assertEquals(2, InstrumentUtility.sentReports.length());
        assertEquals(Long.valueOf(9), ((ErrorReportData) InstrumentUtility.sentReports.get(0)).timestamp);

        // A reply with success false keeps the report file; only success true deletes it, and it
        // is recorded by file name.
        InstrumentData report = new InstrumentData(new File(dir, "error_log_5.json"));
        GraphResponse response = new GraphResponse();
        response.jsonObject = new JSONObject().put("success", false);
        new CrashShieldResponseHandler(report).onCompleted(response);
        assertTrue(InstrumentUtility.deleted.isEmpty());
        response.jsonObject = new JSONObject().put("success", true);
        new CrashShieldResponseHandler(report).onCompleted(response);
        assertEquals(List.of("error_log_5.json"), InstrumentUtility.deleted);
        // compareAndSet fails because the ANR handler's enabled flag was already true after the
        // enabler ran.
        assertFalse(ANRHandler.enabled.compareAndSet(false, true));
    }
}
