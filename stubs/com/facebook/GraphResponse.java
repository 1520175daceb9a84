// Stand-in for the Facebook SDK's GraphResponse.
package com.facebook;

import org.json.JSONObject;

public final class GraphResponse {
    /** The response body. */
    public JSONObject jsonObject;
    /** The request error, if any. */
    public Object error;

    public JSONObject getJSONObject() {
        return jsonObject;
    }

    public Object getError() {
        return error;
    }
}
