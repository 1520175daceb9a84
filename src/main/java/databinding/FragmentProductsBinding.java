package databinding;

import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/** layouts.FragmentProductsBinding under the name ProductsFragment imports. */
public final class FragmentProductsBinding extends layouts.FragmentProductsBinding {
    public FragmentProductsBinding(ConstraintLayout rootView, Button buttonNew, RecyclerView recyclerView) {
        super(rootView, buttonNew, recyclerView);
    }
}
