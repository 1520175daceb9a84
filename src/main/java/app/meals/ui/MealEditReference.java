package app.meals.ui;

import android.os.Bundle;

import androidx.lifecycle.LiveData;

import app.quamelor.xjnwv.fragments.MealFragment;

import com.onesignal.p1_2;

import data.Product;

import java.util.List;

/**
 * Function object bound to a MealFragment's onEdit. It opens the quantity screen for the product
 * at the given index, passing the meal id and product id.
 */
public final class MealEditReference extends i9.h_2 implements h9.l_2 {
    @Override
    public final Object d(Object index) {
        int i = ((Number) index).intValue();
        MealFragment fragment = (MealFragment) b;
        int i2 = MealFragment.DEFAULT_ARG;

        Object value = fragment.getViewModel().products.getValue();
        // There is no path for a missing list here. The products list must be set whenever an item
        // is edited.
        i9.j_2.c(value);
        List list = (List) value;
        Product product = ((z8.d_2<Product, Double>) list.get(i)).a;
        int productId = product.id;
        int mealId = fragment.U().getInt("id");

        f1.i_2 navController = p1_2.f(fragment);
        // These keys, "mealId" and "productId", must match the ones the destination reads.
        Bundle bundle = new Bundle();
        bundle.putInt("mealId", mealId);
        bundle.putInt("productId", productId);
        navController.h(app.quamelor.xjnwv.R.id.action_mealFragment_to_enterQuantityFragment, bundle);

        return z8.h_2.a;
    }

    public MealEditReference(MealFragment f) {
        super(f, MealFragment.class, "onEdit", "onEdit(I)V");
    }
}
