/*
 * Serves as the delete callback for ProductsInMealAdapter rows. The tapped index is looked up in
 * the view model's current (product, quantity) list, and the removal is handed to a
 * DeleteMealItemContinuation on the IO dispatcher.
 */
package app.meals.ui;

import app.quamelor.xjnwv.fragments.MealFragment;

import data.Product;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * Function object bound to a MealFragment's onDelete. Given a row index, it starts removing that
 * row's product from the meal identified by the fragment's "id" argument.
 */
public final class MealDeleteReference extends FunctionReferenceImpl implements Function1 {
    @Override
    public final Object invoke(Object index) {
        int position = ((Number) index).intValue();
        MealFragment fragment = (MealFragment) this.receiver;

        Object value = fragment.getViewModel().products.getValue();
        // The products list must already be loaded, since a null value throws here; position must
        // also lie inside the list.
        Intrinsics.checkNotNull(value);
        List list = (List) value;
        Product product = ((Pair<Product, Double>) list.get(position)).getFirst();
        int productId = product.id;
        MealDetailViewModel viewModel = fragment.getViewModel();
        // requireArguments throws if the fragment has no arguments, and getInt yields 0 when the
        // "id" key is absent.
        int mealId = fragment.requireArguments().getInt("id");

        // getClass() here only forces a NullPointerException if the view model is null, before the
        // coroutine is built.
        viewModel.getClass();
        // A fresh scope on Dispatchers.IO is created for each tap, so the click returns at once
        // and the work is not tied to the fragment's lifecycle.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DeleteMealItemContinuation(viewModel, mealId, productId, null));

        return Unit.INSTANCE;
    }

    public MealDeleteReference(MealFragment f) {
        // Arity 1 and the onDelete(I)V signature describe the fragment method that this reference
        // is bound to.
        super(1, f, MealFragment.class, "onDelete", "onDelete(I)V", 0);
    }
}
