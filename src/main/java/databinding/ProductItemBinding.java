package databinding;

import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/** View binding of item_product. */
public final class ProductItemBinding {
    public final ConstraintLayout root;
    public final TextView calories;
    public final ImageButton delete;
    public final ImageButton edit;
    public final TextView name;
    public final TextView weight;

    public ProductItemBinding(ConstraintLayout root, TextView calories, ImageButton delete, ImageButton edit, TextView name, TextView weight) {
        this.root = root;
        this.calories = calories;
        this.delete = delete;
        this.edit = edit;
        this.name = name;
        this.weight = weight;
    }
}
