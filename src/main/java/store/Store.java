package store;

import java.util.List;

/**
 * A store: its current state, its reducer and its middleware.
 */
public final class Store {
    public Object state;
    public final Reducer reducer;
    public final List<Middleware> middleware;

    public Store(Object state, Reducer reducer, List<Middleware> middleware) {
        this.state = state;
        this.reducer = reducer;
        this.middleware = middleware;
    }
}
