package layouts;

import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/** View binding of fragment_products; productList is the recyclerView. */
public class FragmentProductsBinding {
    public final ConstraintLayout rootView;
    public final Button buttonNew;
    public final RecyclerView recyclerView;
    public final RecyclerView productList;

    public FragmentProductsBinding(ConstraintLayout rootView, Button buttonNew, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.buttonNew = buttonNew;
        this.recyclerView = recyclerView;
        this.productList = recyclerView;
    }
}
