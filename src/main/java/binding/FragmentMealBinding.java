package binding;

import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/** views.MealBinding under the name MealFragment imports. */
public final class FragmentMealBinding extends views.MealBinding {
    public FragmentMealBinding(ConstraintLayout rootView, Button buttonNew, RecyclerView recyclerView, TextView totalCalories) {
        super(rootView, buttonNew, recyclerView, totalCalories);
    }
}
