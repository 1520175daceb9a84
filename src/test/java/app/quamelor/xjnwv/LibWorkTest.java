/*
 * Checks pieces of a WorkManager setup: building one-time work requests, creating workers by class
 * name, naming executor threads and tracking constraints. The constraint tracker receives its work
 * specs through replaceTrackedWork and reports every spec whose constraints fail to its callback.
 * It answers areAllConstraintsMet for each id until reset clears what it tracks.
 */
package app.quamelor.xjnwv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;

import androidx.annotation.NonNull;
import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.Worker;
import androidx.work.WorkerParameters;
import androidx.work.impl.constraints.WorkConstraintsCallback;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import app.work.WorkerInstantiator;
import app.work.WorkerThreadFactory;
import app.work.OneTimeWorkRequest;
import work.constraints.WorkConstraintsTracker;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LibWorkTest {
    /**
     * Minimal worker that succeeds at once, there so the factory can create a real class by name.
     */
    public static class NoteWorker extends Worker {
        public NoteWorker(@NonNull Context context, @NonNull WorkerParameters params) {
            super(context, params);
        }

        @NonNull
        @Override
        public Result doWork() {
            return Result.success();
        }
    }

    /**
     * Marks itself used in its constructor, so the factory receives an instance that is already
     * used and must refuse it.
     */
    public static class UsedWorker extends NoteWorker {
        public UsedWorker(@NonNull Context context, @NonNull WorkerParameters params) {
            super(context, params);
            setUsed();
        }
    }

    @Test
    public void workRequestsWorkersThreadsAndConstraints() {
        OneTimeWorkRequest.Builder builder = new OneTimeWorkRequest.Builder(NoteWorker.class);
        OneTimeWorkRequest first = builder.build();
        OneTimeWorkRequest second = builder.build();
        // Each build produces a fresh id, even from the same builder, and the work spec's id is
        // that UUID written as a string.
        assertNotEquals(first.id, second.id);
        assertEquals(first.id.toString(), first.workSpec.id);
        // The worker's class name is added as a tag by default.
        assertTrue(first.tags.contains(NoteWorker.class.getName()));
        builder.workSpec.expedited = true;
        builder.setInitialDelay(1, TimeUnit.SECONDS);
        // An expedited request that also has an initial delay is refused at build time.
        assertThrows(IllegalArgumentException.class, builder::build);
        // A delay of Long.MAX_VALUE milliseconds is refused at once, because adding it to the
        // current time would overflow.
        assertThrows(IllegalArgumentException.class, () -> builder.setInitialDelay(Long.MAX_VALUE, TimeUnit.MILLISECONDS));

        Context context = RuntimeEnvironment.getApplication();
        // Parameters with an inline executor and nulls for the services these checks never reach.
        WorkerParameters params = new WorkerParameters(UUID.randomUUID(), Data.EMPTY, List.of(), null, 0,
                Runnable::run, null, null, null, null);
        // An anonymous subclass with no overrides, so the default reflective creation is the part
        // under test.
        WorkerInstantiator factory = new WorkerInstantiator() { };
        assertTrue(factory.createWorker(context, NoteWorker.class.getName(), params) instanceof NoteWorker);
        // An unknown class name yields null rather than an exception.
        assertNull(factory.createWorker(context, "no.such.Worker", params));
        assertThrows(IllegalStateException.class, () -> factory.createWorker(context, UsedWorker.class.getName(), params));

        WorkerThreadFactory threads = new WorkerThreadFactory(true);
        // Each factory numbers its own threads: this factory gives task-1 and then task-2, while a
        // new factory built with false uses another prefix and starts again at 1.
        assertEquals("WM.task-1", threads.newThread(() -> { }).getName());
        assertEquals("WM.task-2", threads.newThread(() -> { }).getName());
        assertEquals("androidx.work-1", new WorkerThreadFactory(false).newThread(() -> { }).getName());

        List<String> notMet = new ArrayList<>();
        WorkConstraintsTracker tracker = new WorkConstraintsTracker(context, new WorkManagerTaskExecutor(Runnable::run),
                new WorkConstraintsCallback() {
                    @Override
                    public void onAllConstraintsMet(@NonNull List<String> ids) {
                    }

                    @Override
                    public void onAllConstraintsNotMet(@NonNull List<String> ids) {
                        notMet.addAll(ids);
                    }
                });
        WorkSpec charging = new WorkSpec("charging", NoteWorker.class.getName());
        charging.constraints = new Constraints.Builder().setRequiresCharging(true).build();
        // Before any work is tracked, every id counts as met.
        assertTrue(tracker.areAllConstraintsMet("charging"));
        // The sticky discharging broadcast has to be in place before tracking starts, so that the
        // battery tracker reads it when its receiver registers.
        context.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_DISCHARGING));
        // Replacing the tracked work evaluates both specs; only the charging spec fails, and only
        // its id reaches onAllConstraintsNotMet.
        tracker.replaceTrackedWork(List.of(charging, new WorkSpec("free", NoteWorker.class.getName())));
        assertFalse(tracker.areAllConstraintsMet("charging"));
        assertTrue(tracker.areAllConstraintsMet("free"));
        assertEquals(List.of("charging"), notMet);
        // reset drops the tracked work, so the charging id counts as met again.
        tracker.reset();
        assertTrue(tracker.areAllConstraintsMet("charging"));
    }
}
