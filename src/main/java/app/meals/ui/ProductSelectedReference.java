package app.meals.ui;

import android.os.Bundle;

import app.quamelor.xjnwv.fragments.SelectProductFragment;

import com.onesignal.p1_2;

import data.Product;

import java.util.List;

/**
 * Function object bound to a SelectProductFragment's onProductSelected. It maps a row index to a
 * product id and opens the quantity screen.
 */
public final class ProductSelectedReference extends i9.h_2 implements h9.l_2 {
    @Override
    public final Object d(Object index) {
        int i = ((Number) index).intValue();
        SelectProductFragment fragment = (SelectProductFragment) b;
        int i2 = SelectProductFragment.DEFAULT_VALUE;

        SelectProductViewModel viewModel = (SelectProductViewModel)fragment.viewModel$delegate.getValue();
        // Rows must be in the same order as viewModel.products, or the index picks a different
        // product.
        List list = a9.j_2.L(viewModel.products);
        int productId = ((Product) list.get(i)).id;

        // mealId is passed through from this fragment's own arguments.
        int mealId = fragment.U().getInt("mealId");

        f1.i_2 navController = p1_2.f(fragment);
        Bundle bundle = new Bundle();
        bundle.putInt("mealId", mealId);
        bundle.putInt("productId", productId);

        navController.h(app.quamelor.xjnwv.R.id.action_selectProductFragment_to_enterQuantityFragment, bundle);

        return z8.h_2.a;
    }

    public ProductSelectedReference(SelectProductFragment f) {
        super(f, SelectProductFragment.class, "onProductSelected", "onProductSelected(I)V");
    }
}
