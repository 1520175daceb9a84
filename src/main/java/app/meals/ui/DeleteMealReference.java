package app.meals.ui;

import app.quamelor.xjnwv.fragments.MealsFragment;

import com.onesignal.p1_2;

import dispatch.CoroutineDispatchers;
import functions.Function1;
import runtime.EventLogger;
import runtime.BoundFunctionReference;
import base.Unit;

/**
 * Bound reference to MealsFragment.onDelete(int). The receiver is the fragment.
 */
public final class DeleteMealReference extends BoundFunctionReference implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        int intValue = ((Number) obj).intValue();
        MealsFragment mealsFragment = (MealsFragment) this.receiver;
        MealsViewModel viewModel = mealsFragment.getViewModel();
        MealAddedHandler mealAddedHandler = new MealAddedHandler(mealsFragment);
        // Delete runs in two steps. The item id and a MealAddedHandler go to
        // GetEntityIdByItemIdContinuation on IO, and that handler launches the actual delete.
        EventLogger.launch(p1_2.a(CoroutineDispatchers.IO), null, new GetEntityIdByItemIdContinuation(viewModel, intValue, mealAddedHandler, null), 3);
        return Unit.INSTANCE;
    }

    public DeleteMealReference(MealsFragment mealsFragment) {
        super(mealsFragment, MealsFragment.class, "onDelete", "onDelete(I)V");
    }
}
