/*
 * Shows two buttons and ties them to a NotificationsViewModel that holds a notifications flag read
 * from the default SharedPreferences. The constructor builds the same provider chain as the other
 * fragments: a shared Lazy caches this fragment as owner, and the store, extras and factory
 * providers read it when viewModelLazy is first read. onViewCreated finds both buttons or throws,
 * builds the binding and registers an observer on the view model's label. It then gives the view
 * model the preferences and the stored flag, calls updateLabel(), and only after that attaches the
 * click listeners.
 */
package app.quamelor.xjnwv.fragments;


import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.viewbinding.ViewBindings;

import app.core.FunctionObserver;
import app.meals.ui.NotificationToggleListener;
import app.meals.ui.NotificationsViewModel;
import app.quamelor.xjnwv.R;

import databinding.FragmentRootBinding;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import listeners.ClickListener;


public final class RootFragment extends Fragment {

    public static final int DEFAULT_VALUE = 0;

    /**
     * Read twice in onViewCreated; the Lazy returns the same NotificationsViewModel both times, so
     * the observer and the prefs setup act on one instance.
     */
    public final Lazy viewModelLazy;

    /**
     * Null until onViewCreated has found both buttons.
     */
    public FragmentRootBinding binding;

    public RootFragment() {
        // The layout id lets the default onCreateView inflate this screen.
        super(R.layout.fragment_root);
        // One cached owner feeds all three providers, so store, extras and factory all come from
        // this fragment.
        final Lazy ownerLazy = LazyKt.lazy(new ViewModelOwnerProvider(new FragmentProvider(this)));
        // No provider runs until viewModelLazy.getValue() is first called in onViewCreated.
        this.viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(NotificationsViewModel.class), new ViewModelStoreProvider(ownerLazy), new DefaultExtrasProvider(ownerLazy), new ViewModelFactoryProvider(this, ownerLazy));
    }

    /**
     * Returns the owner's default CreationExtras, or CreationExtras.Empty.INSTANCE when there are
     * none.
     */
    public static final class DefaultExtrasProvider extends Lambda implements Function0 {
        public final Lazy ownerLazy;

        public DefaultExtrasProvider(final Lazy ownerLazy) {
            super(0);
            this.ownerLazy = ownerLazy;
        }

        @Override
        public final Object invoke() {
            final ViewModelStoreOwner owner = (ViewModelStoreOwner) this.ownerLazy.getValue();
            CreationExtras extras = null;
            HasDefaultViewModelProviderFactory factoryOwner;
            if (owner instanceof HasDefaultViewModelProviderFactory) {
                factoryOwner = (HasDefaultViewModelProviderFactory) owner;
            } else {
                factoryOwner = null;
            }
            if (factoryOwner != null) {
                extras = factoryOwner.getDefaultViewModelCreationExtras();
            }
            return extras == null ? CreationExtras.Empty.INSTANCE : extras;
        }
    }

    public static final class FragmentProvider extends Lambda implements Function0 {
        public final Fragment fragment;

        public FragmentProvider(final Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public final Object invoke() {
            // This fragment is the ViewModelStoreOwner, so the view model is scoped to it.
            return this.fragment;
        }
    }

    /**
     * Picks the owner's default factory, or this fragment's own when the owner lacks one or
     * returns null.
     */
    public static final class ViewModelFactoryProvider extends Lambda implements Function0 {
        public final Fragment fragment;
        public final Lazy ownerLazy;

        public ViewModelFactoryProvider(final Fragment fragment, final Lazy ownerLazy) {
            super(0);
            this.fragment = fragment;
            this.ownerLazy = ownerLazy;
        }

        @Override
        public final Object invoke() {
            final ViewModelStoreOwner owner = (ViewModelStoreOwner) this.ownerLazy.getValue();
            HasDefaultViewModelProviderFactory factoryOwner;
            if (owner instanceof HasDefaultViewModelProviderFactory) {
                factoryOwner = (HasDefaultViewModelProviderFactory) owner;
            } else {
                factoryOwner = null;
            }
            ViewModelProvider.Factory defaultViewModelProviderFactory;
            // Falls back to the fragment's own factory when the owner has none.
            if (factoryOwner == null || (defaultViewModelProviderFactory = factoryOwner.getDefaultViewModelProviderFactory()) == null) {
                defaultViewModelProviderFactory = this.fragment.getDefaultViewModelProviderFactory();
            }
            return defaultViewModelProviderFactory;
        }
    }

    public static final class ViewModelOwnerProvider extends Lambda implements Function0 {
        public final Function0 ownerProducer;

        public ViewModelOwnerProvider(final FragmentProvider ownerProducer) {
            super(0);
            this.ownerProducer = ownerProducer;
        }

        @Override
        public final Object invoke() {
            // Forwards to FragmentProvider; the surrounding Lazy caches the result.
            return this.ownerProducer.invoke();
        }
    }

    public static final class ViewModelStoreProvider extends Lambda implements Function0 {
        public final Lazy ownerLazy;

        public ViewModelStoreProvider(final Lazy ownerLazy) {
            super(0);
            this.ownerLazy = ownerLazy;
        }

        @Override
        public final Object invoke() {
            // The view model lives in the owner's store and is kept there as long as that store
            // is.
            final ViewModelStore store = ((ViewModelStoreOwner) this.ownerLazy.getValue()).getViewModelStore();
            return store;
        }
    }

    @Override // androidx.fragment.app.Fragment
    @SuppressLint("SetTextI18n")
    public final void onViewCreated(final View view, final Bundle bundle) {
        // Holds the id of the view currently looked up, for the error message.
        int missingId = R.id.buttonMeals;
        // missingId is advanced before each lookup, so if buttonNotifications is absent the
        // message names R.id.buttonNotifications.
        final Button buttonMeals = (Button) ViewBindings.findChildViewById(view, R.id.buttonMeals);
        if (buttonMeals != null) {
            missingId = R.id.buttonNotifications;
            final Button buttonNotifications = (Button) ViewBindings.findChildViewById(view, R.id.buttonNotifications);
            if (buttonNotifications != null) {
                final ConstraintLayout layout = (ConstraintLayout) view;
                this.binding = new FragmentRootBinding(buttonMeals, buttonNotifications);
                ((NotificationsViewModel) this.viewModelLazy.getValue()).label.observe(this.getViewLifecycleOwner(), new FunctionObserver(3, this));
                final NotificationsViewModel viewModel = (NotificationsViewModel) this.viewModelLazy.getValue();
                final Context context = this.requireContext();
                // PreferenceManager.getDefaultSharedPreferences opens the app-wide default
                // preferences file for this context.
                final SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
                // The preferences and the stored flag are both assigned before updateLabel() runs.
                viewModel.prefs = defaultSharedPreferences;
                // The default true applies when the key was never stored; on a first run the flag
                // starts enabled.
                viewModel.notificationsEnabled = defaultSharedPreferences.getBoolean("notificationsEnabled", true);
                viewModel.updateLabel();
                // Listeners are attached last, after the view model already holds prefs and the
                // flag.
                this.binding.buttonMeals.setOnClickListener(new ClickListener(2, this));
                this.binding.buttonNotifications.setOnClickListener(new NotificationToggleListener(this));
                return;
            }
        }

        // Reached only when a button lookup returned null; the message carries the id's resource
        // name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
