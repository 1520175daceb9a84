package app.meals.ui;

import androidx.lifecycle.LiveData;

import app.quamelor.xjnwv.fragments.MealFragment;

import com.onesignal.p1_2;

import data.Product;

import java.util.List;

/**
 * Function object bound to a MealFragment's onDelete. Given a row index, it starts removing that
 * row's product from the meal identified by the fragment's "id" argument.
 */
public final class MealDeleteReference extends i9.h_2 implements h9.l_2 {
    @Override
    public final Object d(Object index) {
        int i = ((Number) index).intValue();
        MealFragment fragment = (MealFragment) b;
        int i2 = MealFragment.DEFAULT_ARG;

        Object value = fragment.getViewModel().products.getValue();
        // There is no path for a missing list here. The products list must be set whenever a row
        // is deleted.
        i9.j_2.c(value);
        List list = (List) value;
        Product product = ((z8.d_2<Product, Double>) list.get(i)).a;
        int productId = product.id;
        MealDetailViewModel viewModel = fragment.getViewModel();
        int mealId = fragment.U().getInt("id");

        viewModel.getClass();
        i9.i_2.y(p1_2.a(q9.j0_2.b), null, new DeleteMealItemContinuation(viewModel, mealId, productId, null), 3);

        return z8.h_2.a;
    }

    public MealDeleteReference(MealFragment f) {
        super(f, MealFragment.class, "onDelete", "onDelete(I)V");
    }
}
