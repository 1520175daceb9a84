package quantity;

import android.view.View;

/** bindings.ItemMealBinding under the name EnterQuantityFragment imports. */
public final class ItemMealBinding extends bindings.ItemMealBinding {
    public ItemMealBinding(View rootView, View firstView, View secondView, View thirdView) {
        super(rootView, firstView, secondView, thirdView);
    }
}
