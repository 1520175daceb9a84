/*
 * Serves as the edit callback for ProductsInMealAdapter rows. It resolves the tapped row to its
 * product id, reads the meal id from the fragment's "id" argument, and navigates to the
 * quantity-entry screen with both ids.
 */
package app.meals.ui;

import android.os.Bundle;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import app.quamelor.xjnwv.fragments.MealFragment;

import data.Product;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class MealEditReference extends FunctionReferenceImpl implements Function1 {
    @Override
    public final Object invoke(Object index) {
        int position = ((Number) index).intValue();
        MealFragment fragment = (MealFragment) this.receiver;

        Object value = fragment.getViewModel().products.getValue();
        // This throws if products has not been loaded yet, and position must also fall inside the
        // list.
        Intrinsics.checkNotNull(value);
        List list = (List) value;
        Product product = ((Pair<Product, Double>) list.get(position)).getFirst();
        int productId = product.id;
        int mealId = fragment.requireArguments().getInt("id");

        NavController navController = NavHostFragment.findNavController(fragment);
        Bundle bundle = new Bundle();
        // QuantityInputClickListener reads mealId and productId back under these same keys, so
        // renaming either key breaks the save.
        bundle.putInt("mealId", mealId);
        bundle.putInt("productId", productId);
        navController.navigate(app.quamelor.xjnwv.R.id.action_mealFragment_to_enterQuantityFragment, bundle);

        return Unit.INSTANCE;
    }

    public MealEditReference(MealFragment f) {
        super(1, f, MealFragment.class, "onEdit", "onEdit(I)V", 0);
    }
}
