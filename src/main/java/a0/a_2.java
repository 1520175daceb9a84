package a0;

import android.view.View;
import android.view.ViewGroup;

/**
 * Two pieces merged under one name: the crash-shield "enabled" flag and ViewBindings'
 * findChildViewById.
 */
public final class a_2 {
    /** Set once crash shield reporting is enabled. */
    public static boolean l;

    private a_2() {
    }

    /** Finds the first view with the given id under one of the root's direct children. */
    public static View k(View rootView, int id) {
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup rootViewGroup = (ViewGroup) rootView;
        for (int i = 0; i < rootViewGroup.getChildCount(); i++) {
            View view = rootViewGroup.getChildAt(i).findViewById(id);
            if (view != null) {
                return view;
            }
        }
        return null;
    }
}
