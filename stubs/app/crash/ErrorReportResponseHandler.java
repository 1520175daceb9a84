// Stand-in for the Facebook SDK's error-report send callback: keeps the reports, deletes nothing.
package app.crash;

import com.facebook.GraphRequest;
import com.facebook.GraphResponse;

import java.util.ArrayList;

public final class ErrorReportResponseHandler implements GraphRequest.Callback {
    public final ArrayList<?> reports;

    public ErrorReportResponseHandler(ArrayList<?> reports) {
        this.reports = reports;
    }

    @Override
    public void onCompleted(GraphResponse response) {
    }
}
