package databinding;

import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/** View binding of fragment_meals: its root and the views it looks up by id. */
public final class FragmentMealsBinding {
    public final ConstraintLayout rootView;
    public final Button buttonNew;
    public final RecyclerView recyclerView;

    public FragmentMealsBinding(ConstraintLayout rootView, Button buttonNew, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.buttonNew = buttonNew;
        this.recyclerView = recyclerView;
    }
}
