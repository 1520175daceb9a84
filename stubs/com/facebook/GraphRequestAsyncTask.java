// Stand-in for the Facebook SDK's GraphRequestAsyncTask: sends nothing.
package com.facebook;

import java.util.concurrent.Executor;

public final class GraphRequestAsyncTask {
    public final GraphRequestBatch requests;

    public GraphRequestAsyncTask(GraphRequestBatch requests) {
        this.requests = requests;
    }

    /**
     * Never runs the batch, unlike the SDK.
     */
    public GraphRequestAsyncTask executeOnExecutor(Executor executor, Void... params) {
        return this;
    }
}
