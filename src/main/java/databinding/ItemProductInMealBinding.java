package databinding;

import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/** View binding of item_product_in_meal: its root and the views it looks up by id. */
public final class ItemProductInMealBinding {
    public final ConstraintLayout rootView;
    public final TextView calories;
    public final ImageButton delete;
    public final ImageButton edit;
    public final TextView name;

    public ItemProductInMealBinding(ConstraintLayout rootView, TextView calories, ImageButton delete, ImageButton edit, TextView name) {
        this.rootView = rootView;
        this.calories = calories;
        this.delete = delete;
        this.edit = edit;
        this.name = name;
    }
}
