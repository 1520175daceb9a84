/*
 * Creates each requested view model by reflection, through its public constructor that takes an
 * Application and AppDependencies, passing in the one application and dependencies this factory
 * holds.
 */
package base;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import deps.AppDependencies;

/**
 * Builds the app's view models, each from the application and the shared dependencies.
 */
public final class ViewModelFactory implements ViewModelProvider.Factory {
    public final Application application;
    public final AppDependencies dependencies;

    public ViewModelFactory(Application application, AppDependencies dependencies) {
        this.application = application;
        this.dependencies = dependencies;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        try {
            return modelClass.getConstructor(Application.class, AppDependencies.class).newInstance(application, dependencies);
        } catch (ReflectiveOperationException e) {
            // A class without that public constructor, an abstract class or a constructor that
            // throws all end here, rethrown unchecked with the class name.
            throw new IllegalArgumentException("Cannot create " + modelClass.getName(), e);
        }
    }
}
