/*
 * Shows the products of one meal. open looks up the id of a tapped meals row by its timestamp on
 * the IO dispatcher, then navigates on the row's UI thread and passes the id as the "id" argument.
 * onViewCreated binds the required views by hand and gives the view model the database dao. It
 * then observes the products LiveData for the view's lifetime and, on IO, posts the result of
 * getMealProducts for that id.
 */
package app.quamelor.xjnwv.fragments

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.quamelor.xjnwv.R
import app.quamelor.xjnwv.database.FoodDatabase
import databinding.FragmentMealBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import listeners.ClickListener
import data.Product
import app.core.FunctionObserver
import app.meals.ui.MealDetailViewModel

class MealFragment : Fragment(R.layout.fragment_meal) {
    companion object {
        const val DEFAULT_ARG = 0

        /** Opens the meal shown in this meals row; rows hold its timestamp, so its id is looked up on IO. */
        @JvmStatic
        fun open(row: View, timestamp: Long) {
            // The controller is found on the calling thread, before the coroutine starts, because
            // the lookup walks the view hierarchy.
            val navController = Navigation.findNavController(row)
            CoroutineScope(Dispatchers.IO).launch {
                val id = FoodDatabase.getInstance(row.context).dao.getMealIdByTimestamp(timestamp)
                // Navigation must run on the main thread, so it is posted to the row's UI thread
                // instead of being called from the IO coroutine.
                row.post { navController.navigate(R.id.action_mealsFragment_to_mealFragment, Bundle().apply { putInt("id", id) }) }
            }
        }
    }
    val viewModel: MealDetailViewModel by viewModels()


    lateinit var binding: FragmentMealBinding
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // missingId always holds the view expected next, so the first lookup that returns null
        // leaves its id for the exception. For example, if buttonNew is found but recyclerView is
        // not, the message names recyclerView.
        var missingId = R.id.buttonNew
        val buttonNew = ViewBindings.findChildViewById(view, R.id.buttonNew) as Button?
        if (buttonNew != null) {
            missingId = R.id.recyclerView
            val recyclerView = ViewBindings.findChildViewById(view, R.id.recyclerView) as RecyclerView?
            if (recyclerView != null) {
                missingId = R.id.totalCalories
                val totalCalories = ViewBindings.findChildViewById(view, R.id.totalCalories) as TextView?
                if (totalCalories != null) {
                    // This cast throws if the layout root is not a ConstraintLayout.
                    val rootView = view as ConstraintLayout
                    binding = FragmentMealBinding(rootView, buttonNew, recyclerView, totalCalories)
                    recyclerView.layoutManager = LinearLayoutManager(requireContext())
                    // The repository must be set before the IO coroutine below reads it.
                    viewModel.repository = FoodDatabase.getInstance(requireContext()).dao
                    viewModel.products.observe(viewLifecycleOwner, FunctionObserver(2, this))
                    CoroutineScope(Dispatchers.IO).launch {
                        // The "id" argument is put there by open; if the key is missing, getInt
                        // returns 0.
                        val id = requireArguments().getInt("id")
                        // postValue is used because this runs off the main thread, and the
                        // observer attached above receives the value on the main thread.
                        viewModel.products.postValue(viewModel.repository.getMealProducts(id))
                    }
                    binding.buttonNew.setOnClickListener(ClickListener(1, this))
                    return
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }
}
