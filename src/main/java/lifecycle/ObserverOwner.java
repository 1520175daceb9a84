package lifecycle;

import androidx.lifecycle.o_2;

/**
 * Extends o_2 and exposes the ForegroundController its observers update.
 */
public interface ObserverOwner extends o_2 {

    ForegroundController getController();
}
