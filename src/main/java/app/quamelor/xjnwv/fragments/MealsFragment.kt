package app.quamelor.xjnwv.fragments

import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.quamelor.xjnwv.R
import app.quamelor.xjnwv.database.FoodDatabase
import com.onesignal.p1_2
import concurrent.AppDispatchers
import databinding.FragmentMealsBinding
import kotlinx.coroutines.launch
import app.meals.ui.AddProductClickListener
import app.meals.ui.MealsObserver
import app.meals.ui.MealsViewModel
import viewutil.ViewFinder

class MealsFragment : Fragment(R.layout.fragment_meals) {
    companion object {
        const val DEFAULT_ARG = 0
    }
    val viewModel: MealsViewModel by viewModels()
    lateinit var binding: FragmentMealsBinding

    /** requireContext(), under the name the meals listeners call. */
    fun V(): android.content.Context = requireContext()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // missingId names the first required view not found, checking buttonNew before
        // recyclerView.
        var missingId = R.id.buttonNew
        val buttonNew = ViewFinder.findChildView(view, R.id.buttonNew) as Button?
        if (buttonNew != null) {
            missingId = R.id.recyclerView
            val recyclerView = ViewFinder.findChildView(view, R.id.recyclerView) as RecyclerView?
            if (recyclerView != null) {
                // The root of fragment_meals must be a ConstraintLayout, or this cast throws.
                binding = FragmentMealsBinding(view as ConstraintLayout, buttonNew, recyclerView)
                recyclerView.layoutManager = LinearLayoutManager(V())
                // dao is set before the background load below is launched.
                viewModel.dao = FoodDatabase.getInstance(V()).dao()
                // Tied to viewLifecycleOwner, so updates stop once the view is destroyed, even if
                // the fragment is kept.
                viewModel.meals.observe(viewLifecycleOwner, MealsObserver(this))
                p1_2.a(AppDispatchers.background).launch {
                    // The context is fetched but loadMeals takes none.
                    V()
                    viewModel.loadMeals()
                }
                // The click listener is attached last, after the view model is wired up.
                binding.buttonNew.setOnClickListener(AddProductClickListener(this))
                return
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }
}
