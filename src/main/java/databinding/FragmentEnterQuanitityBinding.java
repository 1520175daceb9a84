/*
 * Carries a screen's root ConstraintLayout together with its save button, a text field and that
 * field's TextInputLayout, all fixed at construction in public final fields.
 */
package databinding;

import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/** View binding of fragment_enter_quanitity: its root and the views it looks up by id. */
public final class FragmentEnterQuanitityBinding {
    public final ConstraintLayout rootView;
    public final Button buttonSave;
    public final TextInputEditText productEditText;
    /**
     * Kept beside productEditText because Material text fields show hint and error text on the
     * TextInputLayout, not on the inner edit text.
     */
    public final TextInputLayout productEditTextLayout;

    /**
     * The parameter order is the field order; nothing here checks any view for null.
     */
    public FragmentEnterQuanitityBinding(ConstraintLayout rootView, Button buttonSave, TextInputEditText productEditText, TextInputLayout productEditTextLayout) {
        this.rootView = rootView;
        this.buttonSave = buttonSave;
        this.productEditText = productEditText;
        this.productEditTextLayout = productEditTextLayout;
    }
}
