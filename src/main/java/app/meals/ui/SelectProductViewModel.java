package app.meals.ui;

import com.onesignal.p1_2;

import dao.FoodDao;
import data.Product;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Names and products are kept separately, so their row positions must line up.
 */
public final class SelectProductViewModel extends androidx.lifecycle.ViewModel {
    public final androidx.lifecycle.MutableLiveData<List<String>> productNames = new androidx.lifecycle.MutableLiveData<List<String>>();
    public FoodDao repository;
    public List<Product> products = Collections.emptyList();

    /** Loads every product on IO, then posts their names in the same order. */
    public final void loadProducts() {
        i9.i_2.y(p1_2.a(q9.j0_2.b), null, (scope, completion) -> {
            products = repository.getProducts();
            List<String> names = new ArrayList<>();
            for (Product product : products) {
                names.add(product.name);
            }
            productNames.postValue(names);
            return z8.h_2.a;
        }, 3);
    }
}
