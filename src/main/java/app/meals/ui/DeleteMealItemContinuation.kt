package app.meals.ui

import data.Product

suspend fun MealDetailViewModel.deleteMealItemContinuation(mealId: Int, productId: Int) {
        // Throws when no meal has mealId; otherwise removes this one product and reloads products.
        repository.getMealById(mealId)!!
        repository.removeMealProduct(mealId, productId)
        products.postValue(repository.getMealProducts(mealId))
    }

/** The coroutine body Java launches to remove one product from a meal. */
class DeleteMealItemContinuation(
    private val viewModel: MealDetailViewModel,
    private val mealId: Int,
    private val productId: Int,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) =
        viewModel.deleteMealItemContinuation(mealId, productId)
}
