package databinding;

import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/** View binding of fragment_meal: its root and the views it looks up by id. */
public final class FragmentMealBinding {
    public final ConstraintLayout rootView;
    public final Button buttonNew;
    public final RecyclerView recyclerView;
    public final TextView totalCalories;

    public FragmentMealBinding(ConstraintLayout rootView, Button buttonNew, RecyclerView recyclerView, TextView totalCalories) {
        this.rootView = rootView;
        this.buttonNew = buttonNew;
        this.recyclerView = recyclerView;
        this.totalCalories = totalCalories;
    }
}
