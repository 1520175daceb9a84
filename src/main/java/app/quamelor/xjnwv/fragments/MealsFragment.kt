/*
 * Lists the saved meals. It binds buttonNew and recyclerView by hand and hands the database dao to
 * the view model. It then observes the meals LiveData with MealsObserver for the view's lifetime
 * and starts loadMeals on the IO dispatcher. Clicks on the new button go to
 * AddProductClickListener.
 */
package app.quamelor.xjnwv.fragments

import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.quamelor.xjnwv.R
import app.quamelor.xjnwv.database.FoodDatabase
import databinding.FragmentMealsBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.meals.ui.AddProductClickListener
import app.meals.ui.MealsObserver
import app.meals.ui.MealsViewModel

class MealsFragment : Fragment(R.layout.fragment_meals) {
    companion object {
        const val DEFAULT_ARG = 0
    }
    val viewModel: MealsViewModel by viewModels()
    lateinit var binding: FragmentMealsBinding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // missingId names the view being looked up, so the throw at the end reports the first
        // required view that was not found.
        var missingId = R.id.buttonNew
        val buttonNew = ViewBindings.findChildViewById(view, R.id.buttonNew) as Button?
        if (buttonNew != null) {
            missingId = R.id.recyclerView
            val recyclerView = ViewBindings.findChildViewById(view, R.id.recyclerView) as RecyclerView?
            if (recyclerView != null) {
                // The cast throws if the layout root is not a ConstraintLayout.
                binding = FragmentMealsBinding(view as ConstraintLayout, buttonNew, recyclerView)
                recyclerView.layoutManager = LinearLayoutManager(requireContext())
                // The dao must be set before the coroutine below calls loadMeals.
                viewModel.dao = FoodDatabase.getInstance(requireContext()).dao
                // Tying the observer to viewLifecycleOwner stops updates once the view is
                // destroyed, while the view model lives on.
                viewModel.meals.observe(viewLifecycleOwner, MealsObserver(this))
                CoroutineScope(Dispatchers.IO).launch {
                    // The context is fetched but loadMeals takes none.
                    requireContext()
                    // loadMeals runs on an IO worker thread, not the main thread.
                    viewModel.loadMeals()
                }
                binding.buttonNew.setOnClickListener(AddProductClickListener(this))
                return
            }
        }
        // getResourceName returns the full "package:id/name" form of the missing id.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }
}
