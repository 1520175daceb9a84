package databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/** View binding of fragment_select_product: its root and the views it looks up by id. */
public final class FragmentSelectProductBinding {
    public final ConstraintLayout rootView;
    public final RecyclerView recyclerView;

    public FragmentSelectProductBinding(ConstraintLayout rootView, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }
}
