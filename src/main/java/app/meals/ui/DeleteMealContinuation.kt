package app.meals.ui

suspend fun MealsViewModel.deleteMealContinuation(mealId: Int) {
        dao.deleteMeal(mealId)
        // Reload so meals drops the deleted entry.
        loadMeals()
}
