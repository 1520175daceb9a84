package work.constraints;

import android.content.Context;

import androidx.work.impl.constraints.controllers.BatteryChargingController;
import androidx.work.impl.constraints.controllers.BatteryNotLowController;
import androidx.work.impl.constraints.controllers.ConstraintController;
import androidx.work.impl.constraints.controllers.NetworkConnectedController;
import androidx.work.impl.constraints.controllers.NetworkMeteredController;
import androidx.work.impl.constraints.controllers.NetworkNotRoamingController;
import androidx.work.impl.constraints.controllers.NetworkUnmeteredController;
import androidx.work.impl.constraints.controllers.StorageNotLowController;

import androidx.work.impl.utils.taskexecutor.TaskExecutor;

import androidx.work.impl.constraints.WorkConstraintsCallback;

import androidx.work.Logger;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Tracks the constraint controllers for given work spec ids.
 */
public final class WorkConstraintsTracker implements ConstraintController.OnConstraintUpdatedCallback {
    /**
     * Tag for every debug line this tracker logs.
     */
    public static final String TAG = Logger.tagWithPrefix("WorkConstraintsTracker");

    public final WorkConstraintsCallback callback;
    public final ConstraintController<?>[] controllers;
    public final Object lock;

    public WorkConstraintsTracker(Context context, TaskExecutor taskExecutor,
            WorkConstraintsCallback callback) {

        // Controllers get only the application context, so they never hold on to the context
        // passed in, which may be short-lived.
        Context appContext = context.getApplicationContext();
        this.callback = callback;
        // Array order sets which controller is checked first and so which one is named in the log
        // when several constrain the same id.
        controllers = new ConstraintController<?>[] {
                new BatteryChargingController(appContext, taskExecutor),
                new BatteryNotLowController(appContext, taskExecutor),
                new StorageNotLowController(appContext, taskExecutor),
                new NetworkConnectedController(appContext, taskExecutor),
                new NetworkUnmeteredController(appContext, taskExecutor),
                new NetworkNotRoamingController(appContext, taskExecutor),
                new NetworkMeteredController(appContext, taskExecutor),
        };
        lock = new Object();
    }

    /**
     * Determines if all constraints of a work spec are met.
     *
     * @param workSpecId The work spec id for which the method should determine
     *                   if it is constrained.
     * @return {@code false} if at least one controller constrains this id,
     *         {@code true} otherwise.
     */
    public boolean areAllConstraintsMet(String workSpecId) {
        // Reads each controller's current value and id set under the same lock that
        // replaceTrackedWork and reset hold while changing them.
        synchronized (lock) {
            for (ConstraintController controller : controllers) {
                // A controller with no value yet (null) never constrains. An id that no controller
                // matches counts as unconstrained.
                if (controller.isWorkSpecConstrained(workSpecId)) {
                    Logger.get().debug(
                            TAG,
                            String.format("Work %s constrained by %s", workSpecId,
                                    controller.getClass().getSimpleName()));
                    return false;
                }
            }
            return true;
        }
    }

    /**
     * Replaces the tracked work specs.
     *
     * @param workSpecs The work specs.  If previous calls to
     *                this method were made with other work specs, this call will cancel those
     *                previous ones, and add the new ones.
     */
    public void replaceTrackedWork(Collection workSpecs) {
        synchronized (lock) {
            // Detaching first means replace() runs while no controller points back at this
            // tracker.
            for (ConstraintController controller : controllers) {
                controller.setCallback(null);
            }
            for (ConstraintController<?> controller : controllers) {
                controller.replace(workSpecs);
            }
            // Re-attaches this tracker and hands each controller its current value, so state that
            // was already known is passed on without waiting for a change.
            for (ConstraintController controller : controllers) {
                controller.setCallback(this);
            }
        }
    }

    /**
     * Clears all the tracked work spec ids and stops trackers that have no listeners left.
     */
    public void reset() {
        synchronized (lock) {
            for (ConstraintController controller : controllers) {
                // Controllers with no ids are skipped, so their trackers are left untouched.
                // Takes the tracker lock while holding this.lock. Any other code taking both
                // must use the same order.
                // Stops the tracker only if this controller really was a listener and was
                // the last one.
                controller.reset();
            }
        }
    }

    @Override
    public void onConstraintMet(List<String> workSpecIds) {
        synchronized (lock) {
            // Only the ids no other controller still constrains are passed on.
            List<String> unconstrainedWorkSpecIds = new ArrayList<>();
            for (String workSpecId : workSpecIds) {
                if (areAllConstraintsMet(workSpecId)) {
                    Logger.get().debug(TAG, String.format("Constraints met for %s", workSpecId));
                    unconstrainedWorkSpecIds.add(workSpecId);
                }
            }
            if (callback != null) {
                callback.onAllConstraintsMet(unconstrainedWorkSpecIds);
            }
        }
    }

    @Override
    public void onConstraintNotMet(List<String> workSpecIds) {
        synchronized (lock) {
            if (callback != null) {
                callback.onAllConstraintsNotMet(workSpecIds);
            }
        }
    }
}
