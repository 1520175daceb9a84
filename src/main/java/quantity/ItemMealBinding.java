package quantity;

import android.view.View;

/** View binding of fragment_enter_quanitity: root, save button, quantity edit text (secondView), its layout. */
public final class ItemMealBinding {
    public final View rootView;
    public final View firstView;
    public final View secondView;
    public final View thirdView;

    public ItemMealBinding(View rootView, View firstView, View secondView, View thirdView) {
        this.rootView = rootView;
        this.firstView = firstView;
        this.secondView = secondView;
        this.thirdView = thirdView;
    }
}
