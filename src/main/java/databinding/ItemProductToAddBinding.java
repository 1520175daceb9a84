package databinding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/** View binding of item_product_to_add: its root and the views it looks up by id. */
public final class ItemProductToAddBinding {
    public final ConstraintLayout rootView;
    public final TextView name;

    public ItemProductToAddBinding(ConstraintLayout rootView, TextView name) {
        this.rootView = rootView;
        this.name = name;
    }
}
