package app.crash;

import a5.v_2;

import com.facebook.GraphRequest;
import com.facebook.GraphResponse;

import org.json.JSONException;
import org.json.JSONObject;

import app.crash.b_2;

public final class CrashShieldResponseHandler implements GraphRequest.Callback {
    public final b_2 report;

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
                    v_2.i(this.report.a);
                    return;
                }
            }

            return;
        } catch (JSONException e) {
        }
    }

    public CrashShieldResponseHandler(b_2 report) {
        super();
        this.report = report;
    }
}
