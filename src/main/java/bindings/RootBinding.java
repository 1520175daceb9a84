package bindings;

import android.widget.Button;

/** View binding of fragment_root; valueText is the notifications button, whose text is the label. */
public final class RootBinding {
    public final Button buttonMeals;
    public final Button buttonNotifications;
    public final Button valueText;

    public RootBinding(Button buttonMeals, Button buttonNotifications) {
        this.buttonMeals = buttonMeals;
        this.buttonNotifications = buttonNotifications;
        this.valueText = buttonNotifications;
    }
}
