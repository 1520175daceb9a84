package f1;

import android.os.Bundle;

import androidx.navigation.NavController;

/** NavController as these callers use it: h is navigate(int, Bundle). */
public final class i_2 {
    public final NavController controller;

    public i_2(NavController controller) {
        this.controller = controller;
    }

    public void h(int resId, Bundle args) {
        controller.navigate(resId, args);
    }
}
