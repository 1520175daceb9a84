/*
 * Exercises process-wide lifecycle tracking and the main-thread task executor under Robolectric.
 * Activity callbacks feed a ProcessLifecycleOwner that counts started and resumed activities. A
 * ForegroundObserver turns the owner's events into a flag on a controller, while a list observer
 * records every event in order. The last part posts work from a background thread and checks that
 * it runs on the main looper.
 */
package app.quamelor.xjnwv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import lifecycle.ActivityPostCallbacks;
import lifecycle.ForegroundController;
import lifecycle.ForegroundObserver;
import lifecycle.ProcessLifecycleCallbacks;
import taskexecutor.TaskExecutor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LibLifecycleTest {
    @Test
    public void processCountersForegroundFlagAndMainThreadPosts() throws InterruptedException {
        ProcessLifecycleOwner owner = (ProcessLifecycleOwner) ProcessLifecycleOwner.get();
        // Once attached, the owner sits at CREATED, so the observer added next is first replayed
        // ON_CREATE, which is why it heads the expected list.
        owner.attach$lifecycle_process_release(RuntimeEnvironment.getApplication());
        List<Lifecycle.Event> events = new ArrayList<>();
        owner.getLifecycle().addObserver((androidx.lifecycle.LifecycleEventObserver) (s, e) -> events.add(e));
        ForegroundController controller = new ForegroundController();
        owner.getLifecycle().addObserver(new ForegroundObserver(controller));

        Activity activity = Robolectric.buildActivity(Activity.class).get();
        ProcessLifecycleCallbacks callbacks = new ProcessLifecycleCallbacks(owner);
        ActivityPostCallbacks activityCallbacks = new ActivityPostCallbacks(callbacks);
        // Two starts of the same activity count twice, so a single stop later is not enough to
        // leave the foreground.
        activityCallbacks.onActivityPostStarted(activity);
        activityCallbacks.onActivityPostStarted(activity);
        assertTrue(controller.inForeground);
        activityCallbacks.onActivityPostResumed(activity);
        // A pause does not lower the state at once; the owner stays RESUMED until a delayed pause
        // task runs.
        callbacks.onActivityPaused(activity);
        assertEquals(Lifecycle.State.RESUMED, owner.getLifecycle().getCurrentState());
        // Advancing the main looper by 700 ms lets that delayed task run, which emits ON_PAUSE.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700));
        callbacks.onActivityStopped(activity);
        assertTrue(controller.inForeground);
        // The second stop brings the started count to zero, which emits ON_STOP and clears the
        // foreground flag.
        callbacks.onActivityStopped(activity);
        assertFalse(controller.inForeground);
        assertEquals(List.of(Lifecycle.Event.ON_CREATE, Lifecycle.Event.ON_START, Lifecycle.Event.ON_RESUME,
                Lifecycle.Event.ON_PAUSE, Lifecycle.Event.ON_STOP), events);

        List<Looper> ranOn = new ArrayList<>();
        // Posting from a fresh thread shows that the executor hands the work to the main looper
        // rather than running it on the caller's thread.
        Thread poster = new Thread(() -> TaskExecutor.getInstance().postToMainThread(() -> ranOn.add(Looper.myLooper())));
        poster.start();
        poster.join();
        // The posted task runs only when the main looper is idled here.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(Looper.getMainLooper()), ranOn);
        // Under Robolectric the test body itself runs on the main thread.
        assertTrue(TaskExecutor.getInstance().isMainThread());
    }
}
