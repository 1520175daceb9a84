package app.meals.ui

import data.Product

suspend fun ProductsViewModel.getProductByIdContinuation(woProductId: Int, callback: (Product) -> Unit) {
    // Throws if no product has this id, and then the callback never runs.
    callback(dao.getProductById(woProductId)!!)
}

/** The coroutine body Java launches to load a product and hand it to the callback. */
class GetProductByIdContinuation(
    private val callback: (Product) -> Unit,
    private val viewModel: ProductsViewModel,
    private val productId: Int,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) =
        viewModel.getProductByIdContinuation(productId, callback)
}
