/*
 * Inflates a screen with a save button and a product text field, binds those views and gives the
 * save button a click listener that receives this fragment. The constructor builds a chain of
 * zero-argument functions: FragmentProvider returns the fragment, ViewModelOwnerProvider forwards
 * that result, and one shared Lazy caches it as the ViewModelStoreOwner. The store, extras and
 * factory providers all read that same cached owner, so a PlaceholderViewModel built from them
 * would live in the fragment's own store. onViewCreated checks for the required views one by one
 * and throws if any is absent.
 */
package app.quamelor.xjnwv.fragments;


import android.os.Bundle;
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

import app.meals.ui.PlaceholderViewModel;
import app.meals.ui.QuantityInputClickListener;
import app.quamelor.xjnwv.R;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import databinding.FragmentEnterQuanitityBinding;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;


public final class EnterQuantityFragment extends Fragment {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Assigned in onViewCreated only after all three views are found; until then it stays null.
     */
    public FragmentEnterQuanitityBinding binding;

    public EnterQuantityFragment() {
        // Passing the layout id to the Fragment constructor lets the default onCreateView inflate
        // this layout, so onViewCreated receives its root view.
        super(R.layout.fragment_enter_quanitity);
        // LazyKt.lazy runs the provider chain once on first getValue and returns the same fragment
        // on every later call, so all three providers below see one owner.
        final Lazy ownerLazy = LazyKt.lazy(new ViewModelOwnerProvider(new FragmentProvider(this)));
        // createViewModelLazy defers every provider call until its Lazy is first read; none of
        // them runs here.
        FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(PlaceholderViewModel.class), new ViewModelStoreProvider(ownerLazy), new DefaultExtrasProvider(ownerLazy), new ViewModelFactoryProvider(this, ownerLazy));
    }

    /**
     * Supplies the ViewModelProvider.Factory, taking the owner's default factory and falling back
     * to this fragment's own when the owner offers none.
     */
    public static final class ViewModelFactoryProvider extends Lambda implements Function0 {
        public final Fragment fragment;
        public final Lazy ownerLazy;

        public ViewModelFactoryProvider(final Fragment fragment, final Lazy ownerLazy) {
            // The 0 passed to Lambda is the function's arity, matching Function0's zero arguments.
            super(0);
            this.fragment = fragment;
            this.ownerLazy = ownerLazy;
        }

        @Override
        public final Object invoke() {
            final ViewModelStoreOwner owner = (ViewModelStoreOwner) this.ownerLazy.getValue();
            HasDefaultViewModelProviderFactory factoryOwner;
            // The instanceof test guards the cast; an owner that only implements
            // ViewModelStoreOwner leaves factoryOwner null and takes the fallback below.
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

    /**
     * Supplies the CreationExtras handed to the factory, never returning null.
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
            // Example: an owner that is not a HasDefaultViewModelProviderFactory keeps extras
            // null, so CreationExtras.Empty.INSTANCE is returned instead.
            return extras == null ? CreationExtras.Empty.INSTANCE : extras;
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
            // The view model is kept in this store, so it lasts as long as the owner's store does.
            final ViewModelStore store = ((ViewModelStoreOwner) this.ownerLazy.getValue()).getViewModelStore();
            return store;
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
            // Just forwards to the wrapped producer; the Lazy above caches its result.
            return this.ownerProducer.invoke();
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
            // Returns the fragment itself, making it the ViewModelStoreOwner for the chain.
            return this.fragment;
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(final View view, final Bundle bundle) {
        // Holds the id of the view currently looked up, for the error message.
        int missingId = R.id.buttonSave;
        // Views are looked up in a fixed order, and missingId moves to the next id just before
        // each lookup; if the text field is absent, missingId holds R.id.product_edit_text when
        // the throw runs.
        final Button buttonSave = (Button) ViewBindings.findChildViewById(view, R.id.buttonSave);
        if (buttonSave != null) {
            missingId = R.id.product_edit_text;
            final TextInputEditText productEditText = (TextInputEditText) ViewBindings.findChildViewById(view, R.id.product_edit_text);
            if (productEditText != null) {
                missingId = R.id.product_edit_text_layout;
                final TextInputLayout productEditTextLayout = (TextInputLayout) ViewBindings.findChildViewById(view, R.id.product_edit_text_layout);
                if (productEditTextLayout != null) {
                    // Casting the root assumes the layout's root is a ConstraintLayout; any other
                    // root type throws ClassCastException here.
                    this.binding = new FragmentEnterQuanitityBinding((ConstraintLayout) view, buttonSave, productEditText, productEditTextLayout);
                    buttonSave.setOnClickListener(new QuantityInputClickListener(0, this));
                    // Returning here is the only path that skips the exception below.
                    return;
                }
            }
        }
        // getResourceName turns the numeric id into its resource name so the message names the
        // view that is missing.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
