package lifecycle;

import androidx.lifecycle.LifecycleOwner;

/**
 * Extends LifecycleOwner and exposes the ForegroundController its observers update.
 */
public interface ObserverOwner extends LifecycleOwner {

    ForegroundController getController();
}
