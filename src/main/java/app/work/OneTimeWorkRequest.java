package app.work;

import androidx.work.ListenableWorker;

/** A one-time work request, built by its Builder. */
public final class OneTimeWorkRequest extends WorkRequest {
    public OneTimeWorkRequest(Builder builder) {
        super(builder.id, builder.workSpec, builder.tags);
    }

    /** Builder for a one-time work request of the given worker class. */
    public static final class Builder extends WorkRequestBuilder<Builder, OneTimeWorkRequest> {
        public Builder(Class<? extends ListenableWorker> workerClass) {
            super(workerClass);
        }
    }
}
