/*
 * Function reference bound to a MealsFragment and invoked with a list item id to delete that
 * item's meal. It gets the fragment's view model and starts a coroutine on IO. That coroutine
 * resolves the item id to an entity id and passes it to a DeleteMealByIdHandler for the actual
 * delete.
 */
package app.meals.ui;

import app.quamelor.xjnwv.fragments.MealsFragment;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class DeleteMealReference extends FunctionReferenceImpl implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        int intValue = ((Number) obj).intValue();
        // receiver is the fragment given to the constructor; the parent class stores it and invoke
        // casts it back.
        MealsFragment mealsFragment = (MealsFragment) this.receiver;
        MealsViewModel viewModel = mealsFragment.getViewModel();
        DeleteMealByIdHandler deleteMealByIdHandler = new DeleteMealByIdHandler(mealsFragment);
        // Delete runs in two steps. The item id and a DeleteMealByIdHandler go to
        // GetEntityIdByItemIdContinuation on IO, and that handler launches the actual delete.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new GetEntityIdByItemIdContinuation(viewModel, intValue, deleteMealByIdHandler, null));
        return Unit.INSTANCE;
    }

    public DeleteMealReference(MealsFragment mealsFragment) {
        // Arity 1 matches the single int argument; the name and signature describe the fragment's
        // onDelete(int) method that this reference stands for.
        super(1, mealsFragment, MealsFragment.class, "onDelete", "onDelete(I)V", 0);
    }
}
