/*
 * Hosts the core screen. On creation it gets a CoreViewModel through AppViewModelFactory, takes
 * that model's own view model factory to get a CoreNavigationViewModel, and observes its
 * navigation events with a FunctionObserver bound to this activity. A result for request code
 * 12341 closes the screen as a back press would.
 */
package app.quamelor.xjnwv.core;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import app.core.FunctionObserver;
import app.quamelor.xjnwv.R;

import base.ViewModelFactory;

public final class CoreActivity extends AppCompatActivity {

    /**
     * Builds a CoreViewModel whatever class is asked for; the cast is unchecked, so a request for
     * any other class fails only where the result is used.
     */
    public static final class AppViewModelFactory implements ViewModelProvider.Factory {
        public final Application application;

        public AppViewModelFactory(Application application) {
            this.application = application;
        }

        @Override
        public final <T extends ViewModel> T create(Class<T> modelClass) {
            return (T) new CoreViewModel(this.application);
        }

        @Override
        public final ViewModel create(Class modelClass, CreationExtras extras) {
            // The extras are ignored; creation always goes through create(Class).
            return create(modelClass);
        }
    }

    @Override
    @SuppressLint({"SetJavaScriptEnabled"})
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_core);
        Application application = getApplication();
        AppViewModelFactory appViewModelFactory = new AppViewModelFactory(application);
        // Both providers are scoped to this activity, so after a configuration change the same
        // CoreViewModel and its factory come back instead of being rebuilt.
        ViewModelFactory viewModelFactory = new ViewModelProvider(this, appViewModelFactory).get(CoreViewModel.class).viewModelFactory;
        // The factory of the first view model builds this one, so CoreViewModel must
        // be obtained first.
        new ViewModelProvider(this, viewModelFactory).get(CoreNavigationViewModel.class).navigationEvents.observe(this, new FunctionObserver(1, this));
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only this request code is handled; any other result is ignored.
        if (requestCode == 12341) {
            onBackPressed();
        }
    }
}
