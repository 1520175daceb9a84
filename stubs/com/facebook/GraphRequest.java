// Stand-in for the Facebook SDK's GraphRequest: builds inert request objects only.
package com.facebook;

import org.json.JSONObject;

public final class GraphRequest {
    public static final Companion Companion = new Companion();

    public final String graphPath;
    public final JSONObject graphObject;
    public final Callback callback;

    public GraphRequest(String graphPath, JSONObject graphObject, Callback callback) {
        this.graphPath = graphPath;
        this.graphObject = graphObject;
        this.callback = callback;
    }

    public static final class Companion {
        /**
         * Drops the access token and POST method, which the SDK's request keeps.
         */
        public GraphRequest newPostRequest(Object accessToken, String graphPath, JSONObject graphObject, Callback callback) {
            return new GraphRequest(graphPath, graphObject, callback);
        }
    }

    public interface Callback {
        void onCompleted(GraphResponse response);
    }
}
