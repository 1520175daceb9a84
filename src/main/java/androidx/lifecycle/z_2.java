package androidx.lifecycle;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;

/**
 * Process-wide callbacks that keep ProcessLifecycleOwner's counters in step with activity pauses
 * and stops.
 */
public final class z_2 extends EmptyActivityLifecycleCallbacks {
    public final ProcessLifecycleOwner this$0;

    public z_2(ProcessLifecycleOwner processOwner) {
        this.this$0 = processOwner;
    }

    @Override
    public void onActivityPreCreated(Activity activity, Bundle savedInstanceState) {
        // Registered on the activity itself before it is created, so its post-started and
        // post-resumed callbacks reach z_2$a.
        activity.registerActivityLifecycleCallbacks(new z_2$a(this));
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        // Below API 29 there are no pre/post callbacks, so the activity's report fragment is given
        // h instead.
        if (Build.VERSION.SDK_INT < 29) {
            ReportFragment reportFragment = (ReportFragment) activity.getFragmentManager()
                    .findFragmentByTag("androidx.lifecycle.LifecycleDispatcher.report_fragment_tag");
            ProcessLifecycleOwner processLifecycleOwner = this.this$0;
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
        ProcessLifecycleOwner owner = this.this$0;
        // Only the drop to zero schedules g, and it runs 700 ms later.
        owner.activityPaused$lifecycle_process_release();
    }

    @Override
    public void onActivityStopped(Activity activity) {
        ProcessLifecycleOwner threadHandler = this.this$0;
        // ON_STOP is sent once, when the last started activity stops while c is set; d records it
        // so the next start can send ON_START.
        threadHandler.activityStopped$lifecycle_process_release();
    }
}
