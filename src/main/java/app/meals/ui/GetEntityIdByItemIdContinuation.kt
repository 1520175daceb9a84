package app.meals.ui

suspend fun MealsViewModel.getEntityIdByItemIdContinuation(woItemId: Int, callback: (Int) -> Unit) {
          // woItemId is a position in meals, and its timestamp finds the id.
          val itemId = meals.value!![woItemId].first
        callback(dao.getMealIdByTimestamp(itemId))
}
