/*
 * A unit of work is described by its id, its WorkSpec and its tag set. The builder starts with a
 * random UUID, a WorkSpec keyed by that id's string and the worker class name, and a tag equal to
 * the class name. build creates the OneTimeWorkRequest from the builder's current fields, rejects
 * an expedited spec that has extra constraints or a delay, and then gives the builder a fresh id
 * and a copied spec. Both build and setInitialDelay cast the builder to
 * OneTimeWorkRequest.Builder, so they require that subclass.
 */
package app.work;

import android.os.Build;

import androidx.work.ListenableWorker;

import androidx.work.Constraints;
import androidx.work.impl.model.WorkSpec;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

public abstract class WorkRequest {

    public UUID id;

    public WorkSpec workSpec;

    public Set<String> tags;

    public WorkRequest(
            UUID id,
            WorkSpec workSpec,
            HashSet<String> tags) {
        this.id = id;
        this.workSpec = workSpec;
        this.tags = tags;
    }

    public abstract static class WorkRequestBuilder<B extends WorkRequestBuilder<?, ?>,
            W extends WorkRequest> {
        public UUID id;
        public WorkSpec workSpec;
        public HashSet<String> tags = new HashSet<>();

        public WorkRequestBuilder(Class<? extends ListenableWorker> workerClass) {
            id = UUID.randomUUID();
            workSpec = new WorkSpec(id.toString(), workerClass.getName());
            // The worker's class name is always present as a tag.
            tags.add(workerClass.getName());
        }

        public final OneTimeWorkRequest build() {
            // The request takes the builder's current id and spec before they are replaced below.
            OneTimeWorkRequest request = new OneTimeWorkRequest((OneTimeWorkRequest.Builder) this);
            Constraints constraints = workSpec.constraints;
            // Content URI triggers count only on API 24 (N) and above; on older devices they are
            // treated as absent.
            boolean hasContentUriTriggers = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && constraints.hasContentUriTriggers();
            boolean usesOtherConstraints = hasContentUriTriggers || constraints.requiresBatteryNotLow() || constraints.requiresCharging() || constraints.requiresDeviceIdle();
            // Expedited work accepts neither these constraints nor an initial delay
            if (workSpec.expedited) {
                if (usesOtherConstraints) {
                    throw new IllegalArgumentException(
                            "Expedited jobs only support network and storage constraints");
                }
                // Any positive delay, even 1 ms, makes an expedited request fail.
                if (workSpec.initialDelay > 0L) {
                    throw new IllegalArgumentException("Expedited jobs cannot be delayed");
                }
            }
            // Create a new id and a copy of the work spec so any subsequent modifications don't
            // impact this request.
            id = UUID.randomUUID();
            // Copying and re-keying the spec means a second build from the same builder gets a
            // distinct id, and later builder changes leave the returned request alone.
            workSpec = new WorkSpec(workSpec);
            workSpec.id = id.toString();
            return request;
        }

        public final OneTimeWorkRequest.Builder setInitialDelay(long duration, TimeUnit timeUnit) {
            // For example, 2 hours becomes 7,200,000 ms; TimeUnit.toMillis clamps overflowing
            // values to Long.MAX_VALUE, which the check below then rejects.
            workSpec.initialDelay = timeUnit.toMillis(duration);
            // The delay is rejected when adding it to the current time would pass Long.MAX_VALUE.
            // It is stored before this check, so after a throw the builder still holds the
            // oversized value.
            if (Long.MAX_VALUE - System.currentTimeMillis() <= workSpec.initialDelay) {
                throw new IllegalArgumentException(
                        "The given initial delay is too large and will cause an overflow!");
            }
            return (OneTimeWorkRequest.Builder) this;
        }
    }
}
