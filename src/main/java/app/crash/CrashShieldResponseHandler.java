package app.crash;

import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.internal.instrument.InstrumentData;
import com.facebook.internal.instrument.InstrumentUtility;

import org.json.JSONException;
import org.json.JSONObject;

public final class CrashShieldResponseHandler implements GraphRequest.Callback {
    public final InstrumentData report;

    @Override
    public void onCompleted(GraphResponse response) {
        try {
            // The report is deleted only when there is no error and the body's "success" is true.
            // A missing or non-boolean "success" throws JSONException, which is ignored, so the
            // file is kept.
            if (response.getError() == null) {
                JSONObject result = response.getJSONObject();
                if (result == null) {
                    return;
                }

                // The report file is removed once the server confirms it.
                if (result.getBoolean("success")) {
                    InstrumentUtility.deleteFile(this.report.filename);
                    return;
                }
            }

            return;
        } catch (JSONException e) {
        }
    }

    public CrashShieldResponseHandler(InstrumentData report) {
        super();
        this.report = report;
    }
}
