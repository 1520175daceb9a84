/*
 * Serves two buttons, chosen by type. Type 0 belongs to the quantity-entry screen: the typed text
 * is parsed as a double, and a short wrong_input toast appears if that fails. Otherwise the
 * quantity is saved for the mealId and productId arguments on the IO dispatcher, after which the
 * UI thread pops back to the meal screen. Any other type belongs to ProductsFragment and opens its
 * product dialog with a null argument.
 */
package app.meals.ui;

import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import app.quamelor.xjnwv.R;
import app.quamelor.xjnwv.database.FoodDatabase;
import app.quamelor.xjnwv.fragments.EnterQuantityFragment;
import app.quamelor.xjnwv.fragments.ProductsFragment;

import databinding.FragmentEnterQuanitityBinding;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class QuantityInputClickListener implements View.OnClickListener {
    /**
     * 0 means an EnterQuantityFragment and any other value means a ProductsFragment; fragment must
     * match, or the cast in onClick throws.
     */
    public final int type;
    public final Fragment fragment;
    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
            {
                EnterQuantityFragment fragment = (EnterQuantityFragment) this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                FragmentEnterQuanitityBinding binding = fragment.binding;
                // A null binding means the view is not set up, and this throws.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                String text = String.valueOf(binding.productEditText.getText());
                // This first parse only validates: any text Double.parseDouble rejects, an empty
                // field included, ends the click with the toast.
                try {
                    Double.parseDouble(text);
                } catch (NumberFormatException e) {
                    Toast.makeText(fragment.requireContext(), R.string.wrong_input, Toast.LENGTH_SHORT).show();
                    return;
                }
                double quantity = Double.parseDouble(text);
                // The quantity is stored for the meal's product on IO; then the meal shows again.
                int mealId = fragment.requireArguments().getInt("mealId");
                int productId = fragment.requireArguments().getInt("productId");
                // The DAO, NavController and Activity are all fetched here on the main thread, so
                // the IO block uses only these captured values and never the fragment itself.
                dao.FoodDao foodDao = FoodDatabase.getInstance(fragment.requireContext()).getDao();
                NavController navController = NavHostFragment.findNavController(fragment);
                android.app.Activity activity = fragment.requireActivity();
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, completion) -> {
                    foodDao.setMealProduct(mealId, productId, quantity);
                    // Navigation has to run on the main thread, hence runOnUiThread; popBackStack
                    // with inclusive false returns to mealFragment and keeps it on the stack.
                    activity.runOnUiThread(() -> navController.popBackStack(R.id.mealFragment, false));
                    return Unit.INSTANCE;
                });
                break;
            }
            default:
            {
                ProductsFragment fragment = (ProductsFragment) this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.showProductDialog(null);
                break;
            }
        }
    }

    public QuantityInputClickListener(int type, Fragment fragment) {
        this.type = type;
        this.fragment = fragment;
    }
}
