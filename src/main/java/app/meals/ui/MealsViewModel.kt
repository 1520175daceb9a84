/*
 * Holds the meals as LiveData of (timestamp, "name - description") pairs built from the DAO.
 */
package app.meals.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import dao.FoodDao

class MealsViewModel : ViewModel() {
    /**
     * This must be assigned before loadMeals runs, or the access throws.
     */
    lateinit var dao: FoodDao
    val meals = MutableLiveData<List<Pair<Long, String>>>()

    suspend fun loadMeals() {
        // A null result leaves the current list unchanged.
        val result = dao.getMeals() ?: return
        val list = ArrayList<Pair<Long, String>>()
        result.forEach { meal ->
            list.add(meal.timestamp to "${meal.name} - ${meal.description}")
        }
        meals.postValue(list.toList())
    }
}
