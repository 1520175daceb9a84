package app.meals.ui

suspend fun ProductsViewModel.deleteProductContinuation(woProductId: Int) {
    dao.deleteProduct(woProductId)
    dao.getMeals()?.forEach { }
    // Reload so products no longer lists the deleted one.
    loadProducts()
}
