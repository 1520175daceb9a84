/*
 * Handles a tap in the product picker. The index is matched against the view model's products, and
 * the quantity screen opens with that product's id and the meal id from the fragment's "mealId"
 * argument.
 */
package app.meals.ui;

import android.os.Bundle;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import app.quamelor.xjnwv.fragments.SelectProductFragment;

import data.Product;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ProductSelectedReference extends FunctionReferenceImpl implements Function1 {
    @Override
    public final Object invoke(Object index) {
        int position = ((Number) index).intValue();
        SelectProductFragment fragment = (SelectProductFragment) this.receiver;

        SelectProductViewModel viewModel = (SelectProductViewModel)fragment.viewModelLazy.getValue();
        // The products are in the same order as the posted names, so the row index picks the
        // product that was shown; position must lie within the list.
        List list = CollectionsKt.toList(viewModel.products);
        int productId = ((Product) list.get(position)).id;

        // getInt returns 0 when mealId is absent, so the picker has to be opened with that
        // argument.
        int mealId = fragment.requireArguments().getInt("mealId");

        NavController navController = NavHostFragment.findNavController(fragment);
        Bundle bundle = new Bundle();
        bundle.putInt("mealId", mealId);
        // QuantityInputClickListener later reads both keys back from the destination fragment's
        // arguments.
        bundle.putInt("productId", productId);

        navController.navigate(app.quamelor.xjnwv.R.id.action_selectProductFragment_to_enterQuantityFragment, bundle);

        return Unit.INSTANCE;
    }

    public ProductSelectedReference(SelectProductFragment f) {
        super(1, f, SelectProductFragment.class, "onProductSelected", "onProductSelected(I)V", 0);
    }
}
