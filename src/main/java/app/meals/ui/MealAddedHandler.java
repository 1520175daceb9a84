package app.meals.ui;

import android.content.Context;

import app.quamelor.xjnwv.fragments.MealsFragment;

import com.onesignal.p1_2;

import dispatch.CoroutineDispatchers;
import functions.Function1;
import runtime.EventLogger;
import runtime.Lambda1;
import base.Unit;

/**
 * Takes an integer id and launches DeleteMealContinuation with it on the IO dispatcher, using the
 * fragment's context.
 */
public final class MealAddedHandler extends Lambda1 implements Function1 {
    public final MealsFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a Number. Anything else throws ClassCastException.
        int intValue = ((Number) obj).intValue();
        MealsFragment mealsFragment = this.fragment;
        MealsViewModel viewModel = mealsFragment.getViewModel();
        Context context = this.fragment.V();
        EventLogger.launch(p1_2.a(CoroutineDispatchers.IO), null, new DeleteMealContinuation(viewModel, intValue, context, null), 3);
        return Unit.INSTANCE;
    }

    public MealAddedHandler(MealsFragment mealsFragment) {
        super(1);
        this.fragment = mealsFragment;
    }
}
