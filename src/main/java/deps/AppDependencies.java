package deps;

import app.network.SettingsApi;

import dispatch.Dispatcher;

/**
 * What the view models share: the dispatcher, the link API and the app's preferences.
 */
public final class AppDependencies {
    public final Dispatcher dispatcher;
    public final SettingsApi client;
    public final AppPreferences preferences;

    public AppDependencies(Dispatcher dispatcher, SettingsApi client, AppPreferences preferences) {
        this.dispatcher = dispatcher;
        this.client = client;
        this.preferences = preferences;
    }
}
