package dispatch;

import store.Action;

/**
 * Listens for dispatched [Action]s
 */
public interface ActionListener {

    /**
     * Invoked on each [Action] dispatch
     */
    void accept(Action action);
}
