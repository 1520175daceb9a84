/*
 * Click listener that closes the dialog it was built with; AddProductClickListener attaches it to
 * the cancel button.
 */
package app.meals.ui;

import android.app.Dialog;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;


public final class DismissDialogListener implements View.OnClickListener {
    public final Dialog dialog;

    public DismissDialogListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Dialog dialog = this.dialog;
        // A null dialog fails here with NullPointerException rather than at dismiss.
        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        dialog.dismiss();
    }
}
