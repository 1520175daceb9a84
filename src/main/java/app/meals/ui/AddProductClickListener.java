/*
 * Handles a click that opens the add-product dialog for the meals screen. It inflates
 * dialog_edit_product into a new Dialog and checks that each required view exists. Four of those
 * views go into a DialogEditProductBinding, the cancel button gets a DismissDialogListener and the
 * save button gets a SaveProductListener, and only then is the dialog shown. If any required view
 * is absent, a NullPointerException naming it is thrown and the dialog never appears.
 */
package app.meals.ui;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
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
 * Holds the fragment that owns the dialog; the fragment supplies the dialog's context here and,
 * through SaveProductListener, the view model and context used on save.
 */
public final class AddProductClickListener implements View.OnClickListener {
    public final MealsFragment fragment;

    @Override
    public final void onClick(View view) {
        MealsFragment mealsFragment = this.fragment;
        // A listener built with a null fragment throws NullPointerException here, before any
        // dialog is created.
        Intrinsics.checkNotNullParameter(mealsFragment, "this$0");
        // requireContext throws IllegalStateException when the fragment is not attached, so a
        // click after detach fails at this point.
        Dialog dialog = new Dialog(mealsFragment.requireContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_edit_product);
        // Touches outside the dialog do not close it, so a stray tap cannot throw away what was
        // typed.
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        // setLayout below needs the window; a dialog without one fails here with
        // NullPointerException.
        Intrinsics.checkNotNull(window);
        // The dialog is full width and only as tall as its content.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        View root = dialog.findViewById(R.id.root);
        // missingId tracks the view being looked up so a missing one can be reported by name
        int missingId = R.id.button_cancel;
        Button cancelButton = (Button) ViewBindings.findChildViewById(root, R.id.button_cancel);
        if (cancelButton != null) {
            missingId = R.id.button_save;
            Button saveButton = (Button) ViewBindings.findChildViewById(root, R.id.button_save);
            if (saveButton != null) {
                missingId = R.id.calories_edit_text;
                TextInputEditText caloriesEditText = (TextInputEditText) ViewBindings.findChildViewById(root, R.id.calories_edit_text);
                if (caloriesEditText != null) {
                    missingId = R.id.calories_edit_text_layout;
                    // The TextInputLayout views are only checked for presence; the binding keeps
                    // just the two buttons and the two edit texts.
                    if (((TextInputLayout) ViewBindings.findChildViewById(root, R.id.calories_edit_text_layout)) != null) {
                        missingId = R.id.product_edit_text;
                        TextInputEditText productEditText = (TextInputEditText) ViewBindings.findChildViewById(root, R.id.product_edit_text);
                        if (productEditText != null) {
                            missingId = R.id.product_edit_text_layout;
                            if (((TextInputLayout) ViewBindings.findChildViewById(root, R.id.product_edit_text_layout)) != null) {
                                // weightLayoutId holds the weight layout id, so the shared throw below can
                                // name it when it is missing.
                                int weightLayoutId = R.id.weight_edit_text_layout;
                                // The cast requires the root view to be a ConstraintLayout; any
                                // other type throws ClassCastException here.
                                ConstraintLayout constraintLayout = (ConstraintLayout) root;
                                if (((TextInputLayout) ViewBindings.findChildViewById(root, R.id.weight_edit_text_layout)) != null) {
                                    final DialogEditProductBinding editProductBinding = new DialogEditProductBinding(cancelButton, saveButton, caloriesEditText, productEditText);
                                    // Both listeners are set before show so the buttons work as
                                    // soon as the dialog appears; save gets the binding to read
                                    // the fields and the dialog so it can close it.
                                    cancelButton.setOnClickListener(new DismissDialogListener(dialog));
                                    saveButton.setOnClickListener(new SaveProductListener(editProductBinding, mealsFragment, dialog));
                                    dialog.show();
                                    return;
                                }
                                missingId = weightLayoutId;
                            }
                        }
                    }
                }
            }
        }
        // This is reached only when a lookup returned null. missingId names the first missing view, e.g. a
        // layout without button_save reports that id's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }

    public AddProductClickListener(MealsFragment mealsFragment) {
        this.fragment = mealsFragment;
    }
}
