// Stand-in for the Facebook SDK's error-report send callback: keeps the reports, deletes nothing.
package z3;

import com.facebook.GraphRequest;
import com.facebook.GraphResponse;

import java.util.ArrayList;

public final class d_2 implements GraphRequest.Callback {
    public final ArrayList<?> reports;

    public d_2(ArrayList<?> reports) {
        this.reports = reports;
    }

    @Override
    public void onCompleted(GraphResponse response) {
    }
}
