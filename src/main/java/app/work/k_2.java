package app.work;

import androidx.work.ListenableWorker;

/** A one-time work request, built by its Builder a_2. */
public final class k_2 extends WorkRequest {
    public k_2(a_2 builder) {
        super(builder.id, builder.workSpec, builder.tags);
    }

    /** Builder for a one-time work request of the given worker class. */
    public static final class a_2 extends WorkRequestBuilder<a_2, k_2> {
        public a_2(Class<? extends ListenableWorker> workerClass) {
            super(workerClass);
        }
    }
}
