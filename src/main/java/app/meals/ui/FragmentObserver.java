/*
 * Lifecycle Observer shared by two product screens, with kind choosing which screen target is.
 * Each time a product list arrives, it builds a new adapter from that list and sets it on that
 * screen's RecyclerView, so the whole list is redrawn rather than updated in place.
 */
package app.meals.ui;

import androidx.lifecycle.Observer;

import app.quamelor.xjnwv.fragments.ProductsFragment;
import app.quamelor.xjnwv.fragments.SelectProductFragment;

import databinding.FragmentProductsBinding;
import databinding.FragmentSelectProductBinding;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class FragmentObserver implements Observer {
    // 0: products list screen, otherwise: product selection screen
    public final int kind;
    /**
     * Cast in onChanged to ProductsFragment when kind is 0 and to SelectProductFragment for any
     * other value, so it must agree with kind or a ClassCastException follows.
     */
    public final Object target;

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                ProductsFragment productsFragment = (ProductsFragment) this.target;
                List list = (List) obj;
                Intrinsics.checkNotNullParameter(productsFragment, "this$0");
                FragmentProductsBinding productsBinding = productsFragment.binding;
                if (productsBinding != null) {
                    // The products adapter gets delete and edit callbacks bound to this fragment,
                    // plus the fragment's context for formatting.
                    productsBinding.recyclerView.setAdapter(new ProductsAdapter(list, productsFragment.requireContext(), new ProductDeleteReference(productsFragment), new ProductEditReference(productsFragment)));
                    return;
                } else {
                    // A null binding was never assigned; this call throws
                    // UninitializedPropertyAccessException, so the throw null after it is not
                    // reached.
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            default:
                SelectProductFragment selectProductFragment = (SelectProductFragment) this.target;
                List list2 = (List) obj;
                Intrinsics.checkNotNullParameter(selectProductFragment, "this$0");
                FragmentSelectProductBinding binding = selectProductFragment.binding;
                if (binding != null) {
                    // The selection list gets the products and a single callback bound to this
                    // fragment, with no context.
                    binding.recyclerView.setAdapter(new ProductNameAdapter(list2, new ProductSelectedReference(selectProductFragment)));
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
        }
    }

    public FragmentObserver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
