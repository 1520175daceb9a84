/*
 * Binds one product row: its root layout, three text views for name, weight and calories, and edit
 * and delete image buttons, each set once by the constructor.
 */
package databinding;

import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/** View binding of item_product: its root and the views it looks up by id. */
public final class ItemProductBinding {
    public final ConstraintLayout rootView;
    public final TextView calories;
    public final ImageButton delete;
    public final ImageButton edit;
    public final TextView name;
    public final TextView weight;

    /**
     * After the root, views come in alphabetical field order; swapping two same-typed views, such
     * as edit and delete, compiles without error.
     */
    public ItemProductBinding(ConstraintLayout rootView, TextView calories, ImageButton delete, ImageButton edit, TextView name, TextView weight) {
        this.rootView = rootView;
        this.calories = calories;
        this.delete = delete;
        this.edit = edit;
        this.name = name;
        this.weight = weight;
    }
}
