package databinding;

import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/** View binding of item_meal: its root and the views it looks up by id. */
public final class ItemMealBinding {
    public final ConstraintLayout rootView;
    public final TextView calories;
    public final ImageButton delete;
    public final TextView time;

    public ItemMealBinding(ConstraintLayout rootView, TextView calories, ImageButton delete, TextView time) {
        this.rootView = rootView;
        this.calories = calories;
        this.delete = delete;
        this.time = time;
    }
}
