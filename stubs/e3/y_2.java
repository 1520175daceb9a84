// Stand-in for the Facebook SDK's GraphResponse.
package e3;

import org.json.JSONObject;

public final class y_2 {
    /** The response body. */
    public JSONObject a;
    /** The request error, if any. */
    public Object d;
}
