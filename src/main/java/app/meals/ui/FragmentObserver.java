package app.meals.ui;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import common.SelectProductBinding;
import app.quamelor.xjnwv.fragments.ProductsFragment;
import app.quamelor.xjnwv.fragments.SelectProductFragment;

import runtime.Checks;
import layouts.FragmentProductsBinding;

import java.util.List;

/**
 * One observer class serves two screens. kind decides what target is cast to and which adapter is
 * built.
 */
public final class FragmentObserver implements Observer {
    // 0: products list screen, otherwise: product selection screen
    public final int kind;
    public final Object target;

    @Override
    public final void onChanged(Object obj) {
        // Any kind other than 0 casts target to SelectProductFragment. A mismatched target throws
        // ClassCastException.
        switch (this.kind) {
            case 0:
                ProductsFragment productsFragment = (ProductsFragment) this.target;
                List list = (List) obj;
                int i = ProductsFragment.DEFAULT_INDEX;
                Checks.checkNotNullParameter("this$0", productsFragment);
                // The binding is null before the fragment's view is set up. An emission in that
                // state throws an uninitialized-property exception.
                FragmentProductsBinding fragmentProductsBinding = productsFragment.binding;
                if (fragmentProductsBinding != null) {
                    ((RecyclerView) fragmentProductsBinding.productList).setAdapter(new ProductsAdapter(list, productsFragment.V(), new ProductDeleteReference(productsFragment), new ProductEditReference(productsFragment)));
                    return;
                } else {
                    Checks.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            default:
                SelectProductFragment selectProductFragment = (SelectProductFragment) this.target;
                List list2 = (List) obj;
                int i2 = SelectProductFragment.DEFAULT_VALUE;
                Checks.checkNotNullParameter("this$0", selectProductFragment);
                SelectProductBinding stringResources = selectProductFragment.binding;
                if (stringResources != null) {
                    ((RecyclerView) stringResources.recyclerView).setAdapter(new ProductNameAdapter(list2, new ProductSelectedReference(selectProductFragment)));
                    return;
                } else {
                    Checks.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
        }
    }

    public FragmentObserver(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }
}
