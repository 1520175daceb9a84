package views;

import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/** View binding of fragment_meal. */
public class MealBinding {
    public final ConstraintLayout rootView;
    public final Button buttonNew;
    public final RecyclerView productsList;
    public final TextView totalText;

    public MealBinding(ConstraintLayout rootView, Button buttonNew, RecyclerView productsList, TextView totalText) {
        this.rootView = rootView;
        this.buttonNew = buttonNew;
        this.productsList = productsList;
        this.totalText = totalText;
    }
}
