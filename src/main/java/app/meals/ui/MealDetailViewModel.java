/*
 * Holds a meal's contents as a live list of (product, quantity) pairs, plus a FoodDao field that
 * the constructor leaves unset.
 */
package app.meals.ui;

import dao.FoodDao;

import data.Product;

import java.util.List;

import kotlin.Pair;

public final class MealDetailViewModel extends androidx.lifecycle.ViewModel {
    public FoodDao repository;
    public final androidx.lifecycle.MutableLiveData<List<Pair<Product, Double>>> products;
    public MealDetailViewModel() {
        this.products = new androidx.lifecycle.MutableLiveData<>();
    }
}
