/*
 * Records this app's own not-responding events as instrument data, saving the main thread's stack
 * trace. AnrPoller gets the ActivityManager from the SDK's application context and passes it to
 * reportAnr, which scans the processes in error state. Both entry points return early when
 * CrashShieldHandler marks them as crashing, and both pass caught Throwables back to it.
 */
package app.gardaza

import android.app.ActivityManager
import android.content.Context
import android.os.Looper
import android.os.Process
import com.facebook.FacebookSdk
import com.facebook.internal.instrument.InstrumentData
import com.facebook.internal.instrument.InstrumentUtility
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import org.json.JSONArray

object AnrDetector {
  val appUid = Process.myUid()
  val poller: ScheduledExecutorService = Executors.newSingleThreadScheduledExecutor()
  /**
   * Serialized trace of the last save, kept across calls so that an unchanged stack is not saved
   * again.
   */
  var lastStackTrace = ""
  val anrPoller: Runnable = AnrPoller

  @JvmStatic
  fun reportAnr(activityManager: ActivityManager) {
    if (CrashShieldHandler.isObjectCrashing(AnrDetector::class.java)) {
      return
    }
    try {
      // A null list means no process is in an error state, so nothing is reported.
      val errorProcesses = activityManager.processesInErrorState ?: return
      for (errorProcess in errorProcesses) {
        if (errorProcess.condition != ActivityManager.ProcessErrorStateInfo.NOT_RESPONDING ||
            errorProcess.uid != appUid) {
          continue
        }
        val mainThread = Looper.getMainLooper().thread
        val stackTrace = mainThread.stackTrace
        val cause = JSONArray()
        for (e in stackTrace) {
          cause.put(e.toString())
        }
        val causeStr = cause.toString()
        // A trace is saved only when it differs from the previous save and the main thread counts
        // as SDK-related. A repeated trace is skipped even if the process is still not responding.
        if (causeStr != lastStackTrace && InstrumentUtility.isSDKRelatedThread(mainThread)) {
          lastStackTrace = causeStr
          InstrumentData(errorProcess.shortMsg, causeStr).save()
        }
      }
    } catch (t: Throwable) {
      CrashShieldHandler.handleThrowable(t, AnrDetector::class.java)
    }
  }
  object AnrPoller : Runnable {
    override fun run() {
      if (CrashShieldHandler.isObjectCrashing(this)) {
        return
      }
      try {
        val context = FacebookSdk.getApplicationContext()
        val systemService = context.getSystemService(Context.ACTIVITY_SERVICE)
        val activityManager = systemService as ActivityManager
        reportAnr(activityManager)
      } catch (e: Exception) {
        // should ignore exception
      } catch (t: Throwable) {
        // Plain exceptions are dropped silently, and only other Throwables reach CrashShieldHandler.handleThrowable.
        CrashShieldHandler.handleThrowable(t, this)
      }
    }
  }
}
