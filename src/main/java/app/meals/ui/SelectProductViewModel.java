/*
 * Backs the product picker. loadProducts keeps the full Product list for index lookups and posts
 * the names for display, so the two lists line up row by row.
 */
package app.meals.ui;


import dao.FoodDao;

import data.Product;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class SelectProductViewModel extends androidx.lifecycle.ViewModel {
    public final androidx.lifecycle.MutableLiveData<List<String>> productNames = new androidx.lifecycle.MutableLiveData<List<String>>();
    public FoodDao repository;
    /**
     * Empty until the first load finishes; ProductSelectedReference indexes this list, so it holds
     * no product at any index before then.
     */
    public List<Product> products = Collections.emptyList();

    /** Loads every product on IO, then posts their names in the same order. */
    public final void loadProducts() {
        // repository must be assigned before this call, or the IO block fails on a null reference.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, completion) -> {
            products = repository.getProducts();
            List<String> names = new ArrayList<>();
            for (Product product : products) {
                names.add(product.name);
            }
            // postValue is used because this runs off the main thread; observers receive the names
            // on the main thread.
            productNames.postValue(names);
            return Unit.INSTANCE;
        });
    }
}
