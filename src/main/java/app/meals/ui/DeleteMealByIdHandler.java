/*
 * Deletes a meal once its id is known. When invoked with an integer, it reads the fragment's view
 * model and context on the calling thread. It then starts a DeleteMealContinuation on the IO
 * dispatcher and returns Unit at once, without waiting for the delete to finish.
 */
package app.meals.ui;

import android.content.Context;

import app.quamelor.xjnwv.fragments.MealsFragment;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class DeleteMealByIdHandler extends Lambda implements Function1 {
    public final MealsFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        int intValue = ((Number) obj).intValue();
        MealsFragment mealsFragment = this.fragment;
        MealsViewModel viewModel = mealsFragment.getViewModel();
        // requireContext runs before the launch, so the coroutine receives a fixed context, and
        // the call throws right away if the fragment is detached.
        Context context = this.fragment.requireContext();
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DeleteMealContinuation(viewModel, intValue, context, null));
        return Unit.INSTANCE;
    }

    public DeleteMealByIdHandler(MealsFragment mealsFragment) {
        super(1);
        this.fragment = mealsFragment;
    }
}
