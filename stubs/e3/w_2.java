// Stand-in for the Facebook SDK's GraphRequestAsyncTask: sends nothing.
package e3;

import java.util.concurrent.Executor;

public final class w_2 {
    public final x_2 batch;

    public w_2(x_2 batch) {
        this.batch = batch;
    }

    public w_2 executeOnExecutor(Executor executor, Void... params) {
        return this;
    }
}
