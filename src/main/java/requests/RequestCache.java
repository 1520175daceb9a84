package requests;

import java.util.HashMap;
import java.util.Map;

/** Requests still in flight, by key; StringResources.then drops a finished one under this lock. */
public final class RequestCache {
    public final Map<String, Object> pending = new HashMap<>();
}
