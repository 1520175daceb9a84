/*
 * Save handler for the add-product dialog. On click it reads the product name and calories text.
 * When both are non-blank, it starts an AddMealContinuation on the IO dispatcher with those
 * strings and the fragment's view model and context, then closes the dialog. Otherwise it shows a
 * wrong-input toast and leaves the dialog open so the input can be corrected.
 */
package app.meals.ui;

import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.view.View;
import android.widget.Toast;

import app.quamelor.xjnwv.R;
import app.quamelor.xjnwv.fragments.MealsFragment;

import databinding.DialogEditProductBinding;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class SaveProductListener implements View.OnClickListener {
    public final DialogEditProductBinding binding;
    public final MealsFragment fragment;
    public final Dialog dialog;

    @Override
    public final void onClick(View view) {
        DialogEditProductBinding editProductBinding = this.binding;
        Intrinsics.checkNotNullParameter(editProductBinding, "$this_apply");
        MealsFragment mealsFragment = this.fragment;
        Intrinsics.checkNotNullParameter(mealsFragment, "this$0");
        Dialog dialog = this.dialog;
        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        Editable text = editProductBinding.productEditText.getText();
        String name = text != null ? text.toString() : null;
        // invalid starts true and is cleared only when calories is non-blank, while the
        // surrounding if checks the name, so a blank value in either field leads to the toast.
        boolean invalid = true;
        // Blank means null, empty or whitespace only; for example, a name of "  " fails and
        // "Apple" passes.
        if ((name == null || StringsKt.isBlank(name)) ? false : true) {
            Editable text2 = editProductBinding.caloriesEditText.getText();
            String calories = text2 != null ? text2.toString() : null;
            if (!(calories == null || StringsKt.isBlank(calories))) {
                invalid = false;
            }
            if (!invalid) {
                MealsViewModel viewModel = mealsFragment.getViewModel();
                Context context = mealsFragment.requireContext();
                Intrinsics.checkNotNullParameter(calories, "calories");
                Intrinsics.checkNotNullParameter(name, "name");
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AddMealContinuation(viewModel, name, calories, context, null));
                // The insert runs on IO after onClick returns, and the dialog closes at once
                // without waiting for it.
                dialog.dismiss();
                return;
            }
        }
        Toast.makeText(mealsFragment.requireContext(), R.string.wrong_input, Toast.LENGTH_SHORT).show();
    }

    public SaveProductListener(DialogEditProductBinding editProductBinding, MealsFragment mealsFragment, Dialog dialog) {
        this.binding = editProductBinding;
        this.fragment = mealsFragment;
        this.dialog = dialog;
    }
}
