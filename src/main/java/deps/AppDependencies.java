package deps;

import app.network.SettingsApi;

import dispatch.Dispatcher;

/**
 * What the view models share: the dispatcher, the link API and the app's preferences.
 */
public final class AppDependencies {
    public final Dispatcher dispatcher;
    public final SettingsApi client;
    public final AppEnvironment preferences;
    /** The same preferences, under the name the middleware read them by. */
    public final AppEnvironment services;

    public AppDependencies(Dispatcher dispatcher, SettingsApi client, AppEnvironment preferences) {
        this.dispatcher = dispatcher;
        this.client = client;
        this.preferences = preferences;
        this.services = preferences;
    }
}
