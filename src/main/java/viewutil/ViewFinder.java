package viewutil;

import android.view.View;

/** ViewBindings.findChildViewById under the name these callers import (a0.a_2.k). */
public final class ViewFinder {
    private ViewFinder() {
    }

    public static View findChildView(View rootView, int id) {
        return a0.a_2.k(rootView, id);
    }
}
