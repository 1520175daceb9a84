package app.meals.ui

import x2.Product

suspend fun MealViewModel.deleteMealItemContinuation(mealId: Int) {
        // Throws when no meal has mealId, and otherwise clears products.
        dao.getMealById(mealId)!!
        products.value = ArrayList<Pair<Product, Double>>()
    }
