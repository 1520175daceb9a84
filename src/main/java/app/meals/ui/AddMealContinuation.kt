/*
 * Inserts a new meal stamped with the current wall-clock milliseconds, then reloads the view
 * model's meal list. AddMealContinuation wraps this as a suspend lambda over a CoroutineScope so
 * it can be launched, and it ignores its context and completion arguments.
 */
package app.meals.ui

import data.Meal

suspend fun MealsViewModel.addMealContinuation(name: String, description: String) {
    
            val meal = Meal(0, System.currentTimeMillis(), name, description)
            dao.insertMeal(meal)
            // The reload runs after the insert so that meals includes the new row.
            loadMeals()
        
}

/** The coroutine body Java launches for a new meal: runs addMealContinuation on the view model. */
class AddMealContinuation(
    private val viewModel: MealsViewModel,
    private val name: String,
    private val description: String,
    @Suppress("UNUSED_PARAMETER") context: android.content.Context?,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = viewModel.addMealContinuation(name, description)
}
