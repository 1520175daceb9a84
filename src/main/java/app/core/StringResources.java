/*
 * Serves as either a task continuation or a string lookup, depending on which constructor built
 * it. As a continuation it drops a key from a request cache's pending collection and passes the
 * task on. As a lookup it resolves string resources by name within one package. Each method casts
 * the fields to the types its constructor stored, so the two-argument form suits then and the
 * Context form suits getStringByName.
 */
package app.core;

import android.content.Context;
import android.content.res.Resources;

import app.quamelor.xjnwv.R;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import requests.RequestCache;

// The fields hold either a request cache and its key, or resources and their package name.
public final class StringResources implements Continuation {
    public final Object resources;
    public final Object packageName;

    public StringResources(Object o, Object o1) {
        resources = o;
        packageName = o1;
    }

    @Override
    public final Object then(Task task) {
        RequestCache cache = (RequestCache) this.resources;
        String key = (String) packageName;
        // The key is removed under the cache's lock, and the task is returned unchanged so the
        // chain carries it forward.
        synchronized (cache) {
            cache.pending.remove(key);
            return task;
        }
    }

    public StringResources(Context context) {
        Preconditions.checkNotNull(context);
        resources = context.getResources();
        // The package that owns this known string resource is the one getIdentifier searches
        // later.
        packageName = ((Resources) resources).getResourcePackageName(R.string.common_google_play_services_unknown_issue);
    }

    public final String getStringByName(String str) {
        int identifier = ((Resources) resources).getIdentifier(str, "string", (String) packageName);
        // getIdentifier returns 0 when no string has that name, which becomes null here.
        if (identifier == 0) {
            return null;
        }
        return ((Resources) resources).getString(identifier);
    }
}
