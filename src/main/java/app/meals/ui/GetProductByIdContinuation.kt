package app.meals.ui

import x2.Product

suspend fun ProductsViewModel.getProductByIdContinuation(woProductId: Int, callback: (Product) -> Unit) {
    // Throws if no product has this id, and then the callback never runs.
    callback(dao.getProductById(woProductId)!!)
}
