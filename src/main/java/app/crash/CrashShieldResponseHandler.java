package app.crash;

import a5.v_2;

import e3.t_2;
import e3.y_2;

import org.json.JSONException;
import org.json.JSONObject;

import app.crash.b_2;

public final class CrashShieldResponseHandler implements t_2.b_2 {
    public final b_2 report;

    @Override
    public void b(y_2 response) {
        try {
            // The report is deleted only when response.d is null and the body's "success" is true.
            // A missing or non-boolean "success" throws JSONException, which is ignored, so the
            // file is kept.
            if (response.d == null) {
                JSONObject result = response.a;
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
