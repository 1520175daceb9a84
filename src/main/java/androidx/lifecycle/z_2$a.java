package androidx.lifecycle;

import android.app.Activity;

public final class z_2$a extends EmptyActivityLifecycleCallbacks {
    public final z_2 this$1;

    public z_2$a(z_2 activityLifecycleDispatcher) {
        this.this$1 = activityLifecycleDispatcher;
    }

    @Override
    public void onActivityPostResumed(Activity activity) {
        // Runs after the activity's own onResume has finished.
        this.this$1.this$0.activityResumed$lifecycle_process_release();
    }

    @Override
    public void onActivityPostStarted(Activity activity) {
        ProcessLifecycleOwner processLifecycleOwner = this.this$1.this$0;
        // Only the first started activity after a recorded stop sends ON_START; clearing d pairs
        // with onActivityStopped.
        processLifecycleOwner.activityStarted$lifecycle_process_release();
    }
}
