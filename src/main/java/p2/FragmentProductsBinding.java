package p2;

import java.util.List;

/**
 * A store: its current state, its reducer and its middleware listeners.
 */
public final class FragmentProductsBinding {
    public Object state;
    public final Reducer reducer;
    public final List listeners;

    public FragmentProductsBinding(Object state, Reducer reducer, List listeners) {
        this.state = state;
        this.reducer = reducer;
        this.listeners = listeners;
    }
}
