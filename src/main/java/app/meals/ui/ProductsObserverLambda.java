/*
 * Callback that receives a Product for a ProductsFragment and hands it, together with the
 * fragment, to a TaskRunnable built with 2, which runs on the UI thread.
 */
package app.meals.ui;

import android.app.Activity;

import app.core.TaskRunnable;
import app.quamelor.xjnwv.fragments.ProductsFragment;

import data.Product;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ProductsObserverLambda extends Lambda implements Function1 {
    public final ProductsFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        Product product = (Product) obj;
        Intrinsics.checkNotNullParameter(product, "it");
        // requireActivity throws if the fragment is detached; runOnUiThread runs the task
        // immediately when already on the UI thread and otherwise posts it.
        Activity activity = this.fragment.requireActivity();
        ProductsFragment productsFragment = this.fragment;
        activity.runOnUiThread(new TaskRunnable(2, productsFragment, product));
        return Unit.INSTANCE;
    }

    public ProductsObserverLambda(ProductsFragment productsFragment) {
        super(1);
        this.fragment = productsFragment;
    }
}
