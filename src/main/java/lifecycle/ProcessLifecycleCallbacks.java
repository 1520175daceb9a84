package lifecycle;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;

import androidx.lifecycle.EmptyActivityLifecycleCallbacks;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.lifecycle.ReportFragment;

/**
 * Process-wide callbacks that keep ProcessLifecycleOwner's counters in step with activity pauses
 * and stops.
 */
public final class ProcessLifecycleCallbacks extends EmptyActivityLifecycleCallbacks {
    public final ProcessLifecycleOwner processOwner;

    public ProcessLifecycleCallbacks(ProcessLifecycleOwner processOwner) {
        this.processOwner = processOwner;
    }

    @Override
    public void onActivityPreCreated(Activity activity, Bundle savedInstanceState) {
        // Registered on the activity itself before it is created, so its post-started and
        // post-resumed callbacks reach ActivityPostCallbacks.
        activity.registerActivityLifecycleCallbacks(new ActivityPostCallbacks(this));
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // Below API 29 there are no pre/post callbacks, so the activity's report fragment is given
        // this listener instead.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            ReportFragment reportFragment = (ReportFragment) activity.getFragmentManager()
                    .findFragmentByTag("androidx.lifecycle.LifecycleDispatcher.report_fragment_tag");
            ProcessLifecycleOwner processLifecycleOwner = this.processOwner;
            reportFragment.setProcessListener(new ReportFragment.ActivityInitializationListener() {
                @Override
                public void onCreate() {
                }

                @Override
                public void onStart() {
                    processLifecycleOwner.activityStarted$lifecycle_process_release();
                }

                @Override
                public void onResume() {
                    processLifecycleOwner.activityResumed$lifecycle_process_release();
                }
            });
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        // Only the drop to zero schedules delayedPauseRunnable, and it runs 700 ms later.
        processOwner.activityPaused$lifecycle_process_release();
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // ON_STOP is sent once, when the last started activity stops while pauseSent is set;
        // stopSent records it so the next start can send ON_START.
        processOwner.activityStopped$lifecycle_process_release();
    }
}
