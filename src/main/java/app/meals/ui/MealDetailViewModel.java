package app.meals.ui;

import data.FoodDao;
import data.Product;

import java.util.List;

/**
 * Holds a meal's products as (product, quantity) pairs. repository is not set in the constructor.
 */
public final class MealDetailViewModel extends androidx.lifecycle.i0_2 {
    public FoodDao repository;
    public final androidx.lifecycle.u_2<List<z8.d_2<Product, Double>>> products;
    public MealDetailViewModel() {
        this.products = new androidx.lifecycle.u_2<>();
    }
}
