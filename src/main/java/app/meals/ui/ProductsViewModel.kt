/*
 * Publishes the DAO's products as LiveData, and dao must be assigned before loadProducts runs.
 */
package app.meals.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import dao.FoodDao
import data.Product

class ProductsViewModel : ViewModel() {
    lateinit var dao: FoodDao
    @JvmField val products = MutableLiveData<List<Product>>()

    suspend fun loadProducts() {
        // A null result leaves products unchanged.
        dao.getProducts()?.let { products.postValue(it.toList()) }
    }
}
