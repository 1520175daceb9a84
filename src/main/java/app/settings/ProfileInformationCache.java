/*
 * Holds one process-wide concurrent map from string keys to JSON objects, shared through a static
 * field.
 */
package app.settings;

import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

public final class ProfileInformationCache {
    public static final ConcurrentHashMap<String, JSONObject> infoCache = new ConcurrentHashMap();
}
