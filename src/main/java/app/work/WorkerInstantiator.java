package app.work;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import java.lang.reflect.Constructor;

import androidx.work.Logger;

/**
 * Creates workers by reflection. A bad class name or failed constructor is logged under TAG and
 * yields null instead of an exception.
 */
public abstract class WorkerInstantiator {
    public static final String TAG = Logger.tagWithPrefix("WorkerFactory");

    /**
     * Creates an instance of the named worker class through its
     * {@code (Context, WorkerParameters)} constructor.
     *
     * @param context The {@link Context} passed to the worker
     * @param workerClassName The fully qualified class name of the worker
     * @param workerParameters The parameters to configure the worker
     * @return The created {@link ListenableWorker} or {@code null}
    */
    public final ListenableWorker createWorker(Context context,
                                               String workerClassName,
                                               WorkerParameters workerParameters) {

        Class<? extends ListenableWorker> clazz = null;
        try {
            // asSubclass throws for a class that does not extend ListenableWorker, and that is
            // handled the same way as a missing class.
            clazz =
                    Class.forName(workerClassName).asSubclass(ListenableWorker.class);
        } catch (Throwable throwable) {
            Logger.get().error(TAG, "Invalid class: " + workerClassName, throwable);
        }

        ListenableWorker worker = null;
        if (clazz != null) {
            try {
                // Only a constructor taking exactly (Context, WorkerParameters) is used; a worker
                // without one is logged and null is returned.
                Constructor<? extends ListenableWorker> constructor =
                        clazz.getDeclaredConstructor(Context.class, WorkerParameters.class);
                worker = constructor.newInstance(context, workerParameters);
            } catch (Throwable throwable) {
                Logger.get().error(TAG, "Could not instantiate " + workerClassName, throwable);
            }
        }

        // A worker that has already been invoked must not be returned.
        if(worker != null && worker.isUsed()) {
            String message = String.format("WorkerFactory (%s) returned an instance of a "
                            + "ListenableWorker (%s) which has already been invoked. "
                            + "createWorker() must always return a new instance of a "
                            + "ListenableWorker.",
                    getClass().getName(),
                    workerClassName);
            throw new IllegalStateException(message);
        }
        return worker;
    }

}
