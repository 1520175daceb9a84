package app.meals.ui;

import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import app.quamelor.xjnwv.R;
import app.quamelor.xjnwv.fragments.MealsFragment;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import databinding.DialogEditProductBinding;

import kotlin.jvm.internal.Intrinsics;

/**
 * Opens the add-product dialog for this fragment. Each click builds a new dialog, so nothing typed
 * in an earlier dialog carries over.
 */
public final class AddProductClickListener implements View.OnClickListener {
    public final MealsFragment fragment;

    @Override
    public final void onClick(View view) {
        MealsFragment mealsFragment = this.fragment;
        Intrinsics.checkNotNullParameter(mealsFragment, "this$0");
        Dialog dialog = new Dialog(mealsFragment.requireContext());
        // Feature 1 is Window.FEATURE_NO_TITLE. It must be requested before setContentView, or the
        // request throws.
        dialog.requestWindowFeature(1);
        dialog.setContentView(R.layout.dialog_edit_product);
        // A touch outside the dialog does not close it, so typed input is not lost by a stray tap.
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        Intrinsics.checkNotNull(window);
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the dialog is full width and only as
        // tall as its content.
        window.setLayout(-1, -2);
        View findViewById = dialog.findViewById(R.id.root);
        // i tracks the view being looked up so a missing one can be reported by name
        int i = R.id.button_cancel;
        Button button = (Button) ViewBindings.findChildViewById(findViewById, R.id.button_cancel);
        if (button != null) {
            i = R.id.button_save;
            Button button2 = (Button) ViewBindings.findChildViewById(findViewById, R.id.button_save);
            if (button2 != null) {
                i = R.id.calories_edit_text;
                TextInputEditText textInputEditText = (TextInputEditText) ViewBindings.findChildViewById(findViewById, R.id.calories_edit_text);
                if (textInputEditText != null) {
                    i = R.id.calories_edit_text_layout;
                    if (((TextInputLayout) ViewBindings.findChildViewById(findViewById, R.id.calories_edit_text_layout)) != null) {
                        i = R.id.product_edit_text;
                        TextInputEditText textInputEditText2 = (TextInputEditText) ViewBindings.findChildViewById(findViewById, R.id.product_edit_text);
                        if (textInputEditText2 != null) {
                            i = R.id.product_edit_text_layout;
                            if (((TextInputLayout) ViewBindings.findChildViewById(findViewById, R.id.product_edit_text_layout)) != null) {
                                // i2 holds the weight layout id, so the shared throw below can
                                // name it when it is missing.
                                int i2 = R.id.weight_edit_text_layout;
                                ConstraintLayout constraintLayout = (ConstraintLayout) findViewById;
                                if (((TextInputLayout) ViewBindings.findChildViewById(findViewById, R.id.weight_edit_text_layout)) != null) {
                                    // The binding keeps only the two buttons and the two text
                                    // fields. The three layouts are checked for presence and are
                                    // not kept.
                                    final DialogEditProductBinding editProductBinding = new DialogEditProductBinding(button, button2, textInputEditText, textInputEditText2);
                                    button.setOnClickListener(new DismissDialogListener(dialog));
                                    button2.setOnClickListener(new SaveProductListener(editProductBinding, mealsFragment, dialog));
                                    dialog.show();
                                    return;
                                }
                                i = i2;
                            }
                        }
                    }
                }
            }
        }
        // This is reached only when a lookup returned null. i names the first missing view, e.g. a
        // layout without button_save reports that id's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(findViewById.getResources().getResourceName(i)));
    }

    public AddProductClickListener(MealsFragment mealsFragment) {
        this.fragment = mealsFragment;
    }
}
