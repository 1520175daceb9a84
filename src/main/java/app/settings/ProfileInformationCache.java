package app.settings;

import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

public final class a0_2 {
    /**
     * String-keyed JSONObject cache. ConcurrentHashMap rejects null keys and null values.
     */
    public static final ConcurrentHashMap<String, JSONObject> a = new ConcurrentHashMap();
}
