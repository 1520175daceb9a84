/*
 * Continuation object for MealsViewModel.loadMeals. It holds the view model, a meal list, an
 * iterator, a current Meal, the last result and a step label. On each resume it stores the result
 * and calls loadMeals again, passing itself as the continuation.
 */
package app.meals.ui;

import java.util.Iterator;
import java.util.List;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.Continuation;
import data.Meal;

@DebugMetadata(c = "app.quamelor.xjnwv.fragments.MealsViewModel", f = "MealsViewModel.kt", l = {24, 27}, m = "loadMeals")
public final class LoadMealsContinuation extends ContinuationImpl {
    public MealsViewModel self;
    public List meals;
    public Iterator iterator;
    public Meal meal;
    public Object result;
    public int label;
    public final MealsViewModel viewModel;

    public LoadMealsContinuation(MealsViewModel mealsViewModel, Continuation<? super LoadMealsContinuation> continuation) {
        super((Continuation) continuation);
        this.viewModel = mealsViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // flag the continuation as resumed before re-entering loadMeals
        this.label |= Integer.MIN_VALUE;
        // loadMeals receives this object and reads result and label from it; for example, a label
        // of 1 arrives as 0x80000001, with the low bits unchanged.
        return this.viewModel.loadMeals(this);
    }
}
