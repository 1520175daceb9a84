package bindings;

import android.view.View;

/**
 * The build's one 4-slot view binding: item_meal (root, calories, delete, time) and, as
 * quantity.ItemMealBinding, fragment_enter_quanitity (root, save button, quantity edit text, its layout).
 */
public class ItemMealBinding {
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
