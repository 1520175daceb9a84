/*
 * Shows a product list in a RecyclerView, fed by a SelectProductViewModel that reads from
 * FoodDatabase's DAO. The constructor sets up the usual provider chain, with one Lazy caching this
 * fragment as the owner that the store, extras and factory providers share. In onViewCreated the
 * code finds the RecyclerView or throws, sets a LinearLayoutManager, gives the view model the DAO
 * as its repository and observes productNames with an observer that receives this fragment.
 * loadProducts() is called last, after the repository is assigned and the observer is registered.
 */
package app.quamelor.xjnwv.fragments;


import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.meals.ui.FragmentObserver;
import app.meals.ui.SelectProductViewModel;
import app.quamelor.xjnwv.R;
import app.quamelor.xjnwv.database.FoodDatabase;

import databinding.FragmentSelectProductBinding;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;


public final class SelectProductFragment extends Fragment {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Resolved in onViewCreated; repeated getValue calls return the same view model.
     */
    public final Lazy viewModelLazy;
    /**
     * Set in onViewCreated once the RecyclerView is found; null before that.
     */
    public FragmentSelectProductBinding binding;

    public SelectProductFragment() {
        // The layout id lets the default onCreateView inflate the screen that contains the
        // RecyclerView.
        super(R.layout.fragment_select_product);
        // All three providers below share this cached owner, which is this fragment.
        final Lazy ownerLazy = LazyKt.lazy(new ViewModelOwnerProvider(new FragmentProvider(this)));
        // Provider calls are deferred until viewModelLazy is first read.
        this.viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(SelectProductViewModel.class), new ViewModelStoreProvider(ownerLazy), new DefaultExtrasProvider(ownerLazy), new ViewModelFactoryProvider(this, ownerLazy));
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
            // This fragment serves as the ViewModelStoreOwner.
            return this.fragment;
        }
    }

    /**
     * Uses the owner's default factory, falling back to this fragment's own when the owner
     * supplies none.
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
            // Forwards to FragmentProvider; the Lazy caches what it returns.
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
            // The view model is held in this store for as long as the store lasts.
            final ViewModelStore store = ((ViewModelStoreOwner) this.ownerLazy.getValue()).getViewModelStore();
            return store;
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(final View view, final Bundle bundle) {
        final RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recyclerView);
        // The RecyclerView is the only required view; without it the method stops with an
        // exception naming its resource id.
        if (recyclerView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.recyclerView)));
        }
        // Assumes the layout root is a ConstraintLayout; any other root throws ClassCastException.
        final ConstraintLayout layout = (ConstraintLayout) view;
        this.binding = new FragmentSelectProductBinding(layout, recyclerView);
        this.requireContext();
        // A RecyclerView shows no items without a layout manager; LinearLayoutManager lays them
        // out in a single scrolling list.
        recyclerView.setLayoutManager(new LinearLayoutManager(this.requireContext()));
        final SelectProductViewModel viewModel = (SelectProductViewModel) this.viewModelLazy.getValue();
        final Context context = this.requireContext();
        // The DAO is assigned before loadProducts() below, so the view model has its repository
        // when it loads.
        viewModel.repository = FoodDatabase.getInstance(context).getDao();
        ((SelectProductViewModel) this.viewModelLazy.getValue()).productNames.observe(this.getViewLifecycleOwner(), new FragmentObserver(1, this));
        // Called after the observer is registered, so product names published by this load reach
        // the list.
        viewModel.loadProducts();
    }
}
