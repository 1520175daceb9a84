/*
 * Holds the four views of the product edit dialog in public final fields, each set once by the
 * constructor. There is no root view field, only the two buttons and the two text fields.
 */
package databinding;

import android.widget.Button;

import com.google.android.material.textfield.TextInputEditText;

/** View binding of dialog_edit_product: the views it looks up by id. */
public final class DialogEditProductBinding {
    public final Button buttonCancel;
    public final Button buttonSave;
    public final TextInputEditText caloriesEditText;
    public final TextInputEditText productEditText;

    /**
     * Arguments follow the fields' alphabetical order; both buttons share one type, so passing
     * cancel and save swapped still compiles.
     */
    public DialogEditProductBinding(Button buttonCancel, Button buttonSave, TextInputEditText caloriesEditText, TextInputEditText productEditText) {
        this.buttonCancel = buttonCancel;
        this.buttonSave = buttonSave;
        this.caloriesEditText = caloriesEditText;
        this.productEditText = productEditText;
    }
}
