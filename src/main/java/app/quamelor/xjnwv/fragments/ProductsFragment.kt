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
import databinding.FragmentProductsBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.meals.ui.FragmentObserver
import ui.ProductsViewModel
import app.meals.ui.QuantityInputClickListener

class ProductsFragment : Fragment(R.layout.fragment_products) {

    private val viewModel: ProductsViewModel by viewModels()
    private lateinit var binding: FragmentProductsBinding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Fails fast with the resource name if the layout lacks this view, instead of a later null
        // dereference.
        val buttonNew = view.findViewById<Button>(R.id.buttonNew)
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(view.resources.getResourceName(R.id.buttonNew))
            )
        val recyclerView = view.findViewById<RecyclerView>(R.id.recyclerView)
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(view.resources.getResourceName(R.id.recyclerView))
            )
        // The layout root must be a ConstraintLayout; any other root throws ClassCastException
        // here.
        binding = FragmentProductsBinding(
            view as ConstraintLayout,
            buttonNew,
            recyclerView
        )

        // The saved values are read but not used
        if (savedInstanceState is Bundle &&
            savedInstanceState.containsKey("name")
        ) {
            savedInstanceState.let {
                Pair(
                    savedInstanceState.getString("name"),
                    Pair(
                        savedInstanceState.getString("weight"),
                        savedInstanceState.getString("calories")
                    )
                )
            }
        }

        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.buttonNew.setOnClickListener(QuantityInputClickListener(1, this))
        viewModel.dao = FoodDatabase.getInstance(requireContext()).getDao()
        // Bound to the view lifecycle, so updates stop when the view is destroyed even if the
        // fragment survives.
        viewModel.products.observe(
            viewLifecycleOwner,
            FragmentObserver(0, this)
        )
        // This scope is not tied to the fragment, so the load is not cancelled when the view goes
        // away.
        CoroutineScope(Dispatchers.IO).launch {
            viewModel.loadProducts()
        }
    }
}
