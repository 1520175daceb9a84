/*
 * Deletes a product, unlinks it from every meal the DAO returns, and then reloads the product
 * list. DeleteProductContinuation wraps this for launching.
 */
package app.meals.ui

suspend fun ProductsViewModel.deleteProductContinuation(woProductId: Int) {
    dao.deleteProduct(woProductId)
    // If the meal list is null, the unlinking step is skipped.
    dao.getMeals()?.forEach { dao.removeMealProduct(it.id, woProductId) }
    loadProducts()
}

/** The coroutine body Java launches to delete a product. */
class DeleteProductContinuation(
    private val viewModel: ProductsViewModel,
    private val productId: Int,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = viewModel.deleteProductContinuation(productId)
}
