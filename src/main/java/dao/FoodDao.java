package dao;

import data.Meal;
import data.Product;

import java.util.List;

import kotlin.Pair;

/** The one DAO of FoodDatabase. Callers run it on a background thread. */
public interface FoodDao {
    List<Meal> getMeals();

    Meal getMealById(int id);

    int getMealIdByTimestamp(long timestamp);

    void insertMeal(Meal meal);

    void deleteMeal(int id);

    List<Product> getProducts();

    Product getProductById(int id);

    void deleteProduct(int id);

    void insertProduct(Product product);

    void updateProduct(Product product);

    /** Adds the product to the meal with this quantity, or changes the quantity it has there. */
    void setMealProduct(int mealId, int productId, double quantity);

    void removeMealProduct(int mealId, int productId);

    /** The meal's products with their quantities, in the order they were added. */
    List<Pair<Product, Double>> getMealProducts(int mealId);
}
