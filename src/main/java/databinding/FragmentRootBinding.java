package databinding;

import android.widget.Button;

/** View binding of fragment_root: the views it looks up by id. */
public final class FragmentRootBinding {
    public final Button buttonMeals;
    public final Button buttonNotifications;

    public FragmentRootBinding(Button buttonMeals, Button buttonNotifications) {
        this.buttonMeals = buttonMeals;
        this.buttonNotifications = buttonNotifications;
    }
}
