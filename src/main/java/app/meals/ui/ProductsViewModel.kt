package app.meals.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import x2.FoodDao
import x2.Product

class ProductsViewModel : ViewModel() {
    lateinit var dao: FoodDao
    val products = MutableLiveData<List<Product>>()

    suspend fun loadProducts() {
        // A null result from the dao leaves the current list unchanged.
        dao.getProducts()?.let { products.value = it.toList() }
    }
}
