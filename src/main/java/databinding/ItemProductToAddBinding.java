package databinding;

import android.view.View;

/** View binding of item_product_to_add: rootView and its name view (firstView). */
public final class ItemProductToAddBinding {
    public final View rootView;
    public final View firstView;

    public ItemProductToAddBinding(int kind, View rootView, View firstView) {
        this.rootView = rootView;
        this.firstView = firstView;
    }
}
