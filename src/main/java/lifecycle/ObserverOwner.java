package lifecycle;

import androidx.lifecycle.LifecycleOwner;

/**
 * Extends o_2 and exposes the ForegroundController its observers update.
 */
public interface ObserverOwner extends LifecycleOwner {

    ForegroundController getController();
}
