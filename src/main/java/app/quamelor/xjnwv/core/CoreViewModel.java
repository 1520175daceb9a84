/*
 * The app's dependencies are wired when the view model is built. A single-thread background
 * executor and a main-thread executor feed a Dispatcher, preferences feed the ApiClient's
 * SettingsApi service, and all three go into AppDependencies, which the ViewModelFactory exposes.
 * Construction requires CoreApplication.instance to be set first. onCleared disposes the
 * dispatcher and shuts down its background executor.
 */
package app.quamelor.xjnwv.core;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import app.network.ApiClient;
import app.network.SettingsApi;

import deps.AppDependencies;
import deps.AppPreferences;

import dispatch.Dispatcher;
import dispatch.MainThreadExecutor;


import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import base.ViewModelFactory;
import kotlin.jvm.internal.Intrinsics;

public final class CoreViewModel extends AndroidViewModel {
    public final ViewModelFactory viewModelFactory;

    public CoreViewModel(Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "app");
        // One thread means background tasks run one at a time, in the order they were submitted.
        ExecutorService executorService = Executors.newSingleThreadExecutor();
        Intrinsics.checkNotNullExpressionValue(executorService, "newSingleThreadExecutor()");
        MainThreadExecutor mainThreadExecutor = new MainThreadExecutor();
        Dispatcher dispatcher = new Dispatcher(executorService, mainThreadExecutor);
        // Precondition: without CoreApplication.instance the constructor throws
        // IllegalArgumentException.
        if (CoreApplication.instance != null) {
            // Preferences are built from CoreApplication.instance, not from the application passed
            // in.
            AppPreferences preferences = new AppPreferences(CoreApplication.instance);
            SettingsApi settingsApi = new ApiClient(preferences).service;
            AppDependencies appDependencies = new AppDependencies(dispatcher, settingsApi, preferences);
            // The factory is the only holder of the dependencies that onCleared reaches back into.
            this.viewModelFactory = new ViewModelFactory(application, appDependencies);
        } else {
            throw new IllegalArgumentException("shouldn't happen");
        }
    }

    /** Later actions are dropped and the executor's thread ends with this view model. */
    @Override
    protected void onCleared() {
        Dispatcher dispatcher = viewModelFactory.dependencies.dispatcher;
        dispatcher.disposed.set(true);
        // After shutdown, tasks already submitted still run, but new submissions throw
        // RejectedExecutionException.
        dispatcher.ioExecutor.shutdown();
    }
}
