package app.meals.ui

import x2.Meal

suspend fun MealsViewModel.addMealContinuation(name: String, description: String) {
    
            // The current time in milliseconds becomes the meal's timestamp.
            val meal = Meal(0, System.currentTimeMillis(), name, description)
            dao.insertMeal(meal)
            loadMeals()
        
}
