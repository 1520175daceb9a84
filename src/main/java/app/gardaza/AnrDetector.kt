package app.gardaza

import a5.v_2
import android.app.ActivityManager
import android.content.Context
import android.os.Looper
import android.os.Process
import com.facebook.FacebookSdk
import org.json.JSONArray
import app.crash.b_2
import y3.a_2
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService

object AnrDetector {
  val appUid = Process.myUid()
  val poller: ScheduledExecutorService = Executors.newSingleThreadScheduledExecutor()
  var lastStackTrace = ""
  val anrPoller: Runnable = AnrPoller

  @JvmStatic
  fun reportAnr(activityManager: ActivityManager) {
    if (a_2.b(AnrDetector::class.java)) {
      return
    }
    try {
      // A null list means no process is in an error state.
      val errorProcesses = activityManager.processesInErrorState ?: return
      for (errorProcess in errorProcesses) {
        // Only this app's own not-responding entries are reported.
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
        // Skips a stack identical to the last one reported, so one hang seen on repeated polls is
        // reported once.
        if (causeStr != lastStackTrace && v_2.l(mainThread)) {
          lastStackTrace = causeStr
          b_2(errorProcess.shortMsg, causeStr).b()
        }
      }
    } catch (t: Throwable) {
      a_2.a(AnrDetector::class.java, t)
    }
  }
  object AnrPoller : Runnable {
    override fun run() {
      if (a_2.b(this)) {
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
        // Plain exceptions are dropped silently, and only other Throwables reach a_2.a.
        a_2.a(this, t)
      }
    }
  }
}
