/*
 * Shows the stored products in a list and offers a dialog form to add or edit one. On view
 * creation it builds the binding from views found by id, gives the view model the DAO from the
 * database instance, observes the product list for the life of the view and starts a load on the
 * IO dispatcher. A save in the dialog inserts or updates through the same DAO and then reloads, so
 * the observer receives the new list.
 */
package app.quamelor.xjnwv.fragments

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.quamelor.xjnwv.R
import app.quamelor.xjnwv.database.FoodDatabase
import com.google.android.material.textfield.TextInputEditText
import data.Product
import databinding.FragmentProductsBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.meals.ui.FragmentObserver
import app.meals.ui.ProductsViewModel
import app.meals.ui.QuantityInputClickListener

class ProductsFragment : Fragment(R.layout.fragment_products) {

    val viewModel: ProductsViewModel by viewModels()

    lateinit var binding: FragmentProductsBinding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A missing view throws at once, with the resource name of the absent id in the message.
        val buttonNew = view.findViewById<Button>(R.id.buttonNew)
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(view.resources.getResourceName(R.id.buttonNew))
            )
        val recyclerView = view.findViewById<RecyclerView>(R.id.recyclerView)
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(view.resources.getResourceName(R.id.recyclerView))
            )
        // The root view is cast to ConstraintLayout, so a layout with any other root type throws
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
        // The dialog's save calls insertProduct and updateProduct on this field, so it must be set
        // before any save.
        viewModel.dao = FoodDatabase.getInstance(requireContext()).dao
        // Using viewLifecycleOwner ties the observer to the view, not to the fragment.
        viewModel.products.observe(
            viewLifecycleOwner,
            FragmentObserver(0, this)
        )
        // Loading runs off the main thread.
        CoroutineScope(Dispatchers.IO).launch {
            viewModel.loadProducts()
        }
    }

    /** The product form: empty to add a product, filled in from product to change it. */
    fun showProductDialog(product: Product?) {
        val dialog = Dialog(requireContext())
        dialog.setContentView(R.layout.dialog_edit_product)
        val name = dialog.findViewById<TextInputEditText>(R.id.product_edit_text)
        val weight = dialog.findViewById<TextInputEditText>(R.id.weight_edit_text)
        val calories = dialog.findViewById<TextInputEditText>(R.id.calories_edit_text)
        if (product != null) {
            name.setText(product.name)
            weight.setText(product.weight)
            // Calories is an Int and is turned into text, while weight is set as it is.
            calories.setText(product.calories.toString())
        }
        dialog.findViewById<Button>(R.id.button_cancel).setOnClickListener { dialog.dismiss() }
        dialog.findViewById<Button>(R.id.button_save).setOnClickListener {
            // toIntOrNull gives null for empty text, for text such as "12a" and for numbers beyond
            // the Int range.
            val kcal = calories.text.toString().toIntOrNull()
            // All three fields are required; on bad input a toast is shown and the dialog stays
            // open.
            if (name.text.isNullOrBlank() || weight.text.isNullOrBlank() || kcal == null) {
                Toast.makeText(requireContext(), R.string.wrong_input, Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            // A new product gets id 0, while an edited one keeps its id so that the update hits
            // the same row.
            val saved = Product(product?.id ?: 0, name.text.toString(), weight.text.toString(), kcal)
            CoroutineScope(Dispatchers.IO).launch {
                if (product == null) viewModel.dao.insertProduct(saved) else viewModel.dao.updateProduct(saved)
                viewModel.loadProducts()
            }
            // The dialog closes at once, without waiting for the save to finish.
            dialog.dismiss()
        }
        dialog.show()
    }
}
