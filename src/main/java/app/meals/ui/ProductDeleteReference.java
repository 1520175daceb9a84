package app.meals.ui;

import androidx.lifecycle.LiveData;

import app.quamelor.xjnwv.fragments.ProductsFragment;

import com.onesignal.p1_2;

import data.Product;

import java.util.List;

/**
 * Function object bound to a ProductsFragment's onDelete. Given a list index, it deletes the
 * product shown at that position.
 */
public final class ProductDeleteReference extends i9.h_2 implements h9.l_2 {
    @Override
    public final Object d(Object index) {
        int i = ((Number) index).intValue();
        ProductsFragment fragment = (ProductsFragment) b;
        int i2 = ProductsFragment.DEFAULT_INDEX;

        Integer id = null;
        Object value = fragment.getViewModel().products.getValue();
        List list = (List) value;
        if (list != null) {
            Product product = (Product) list.get(i);
            if (product != null) {
                id = product.id;
            }
        }
        // A null list or a null entry leaves id null, and then nothing is deleted. An index
        // outside the list throws from list.get instead.
        if (id != null) {
            int productId = id;
            ProductsViewModel viewModel = fragment.getViewModel();
            viewModel.getClass();
            i9.i_2.y(p1_2.a(q9.j0_2.b), null, new DeleteProductContinuation(viewModel, productId, null), 3);
        }

        return z8.h_2.a;
    }

    public ProductDeleteReference(ProductsFragment fragment) {
        super(fragment, ProductsFragment.class, "onDelete", "onDelete(I)V");
    }
}
