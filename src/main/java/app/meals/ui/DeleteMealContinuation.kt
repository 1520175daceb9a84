/*
 * Deletes a meal by id and then reloads the list so that observers see it removed.
 * DeleteMealContinuation wraps this as a launchable suspend lambda.
 */
package app.meals.ui

suspend fun MealsViewModel.deleteMealContinuation(mealId: Int) {
        dao.deleteMeal(mealId)
        loadMeals()
}

/** The coroutine body Java launches to delete a meal by id. */
class DeleteMealContinuation(
    private val viewModel: MealsViewModel,
    private val mealId: Int,
    @Suppress("UNUSED_PARAMETER") context: android.content.Context?,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = viewModel.deleteMealContinuation(mealId)
}
