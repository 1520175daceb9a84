// Stand-in for the Facebook SDK's GraphRequest: builds inert request objects only.
package e3;

import org.json.JSONObject;

public final class t_2 {
    public static final c_2 o = new c_2();

    public final String path;
    public final JSONObject params;
    public final b_2 callback;

    public t_2(String path, JSONObject params, b_2 callback) {
        this.path = path;
        this.params = params;
        this.callback = callback;
    }

    /** GraphRequest.Companion */
    public static final class c_2 {
        /** newPostRequest */
        public static t_2 h(Object accessToken, String path, JSONObject params, b_2 callback) {
            return new t_2(path, params, callback);
        }
    }

    /** GraphRequest.Callback */
    public interface b_2 {
        void b(y_2 response);
    }
}
