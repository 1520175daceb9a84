package common;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/** View binding of fragment_select_product. */
public final class SelectProductBinding {
    public final ConstraintLayout rootView;
    public final RecyclerView recyclerView;

    public SelectProductBinding(ConstraintLayout rootView, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }
}
