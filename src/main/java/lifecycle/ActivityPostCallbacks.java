package lifecycle;

import android.app.Activity;

import androidx.lifecycle.EmptyActivityLifecycleCallbacks;

public final class ActivityPostCallbacks extends EmptyActivityLifecycleCallbacks {
    public final ProcessLifecycleCallbacks processCallbacks;

    public ActivityPostCallbacks(ProcessLifecycleCallbacks processCallbacks) {
        this.processCallbacks = processCallbacks;
    }

    @Override
    public void onActivityPostResumed(Activity activity) {
        // Runs after the activity's own onResume has finished.
        this.processCallbacks.processOwner.activityResumed$lifecycle_process_release();
    }

    @Override
    public void onActivityPostStarted(Activity activity) {
        // Only the first started activity after a recorded stop sends ON_START; clearing stopSent
        // pairs with onActivityStopped.
        this.processCallbacks.processOwner.activityStarted$lifecycle_process_release();
    }
}
