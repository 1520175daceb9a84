package views;

import android.view.View;

/** ViewBindings.findChildViewById under the name these callers import (a0.a_2.k). */
public final class Globals {
    private Globals() {
    }

    public static View findChildViewById(View rootView, int id) {
        return a0.a_2.k(rootView, id);
    }
}
