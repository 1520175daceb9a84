/*
 * Keeps ForegroundController.inForeground in step with the owner's lifecycle. ON_START sets it and
 * ON_STOP clears it; every other event leaves it unchanged, and source is ignored.
 */
package lifecycle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.internal.Intrinsics;

public final class ForegroundObserver implements LifecycleEventObserver {

    public final ForegroundController controller;

    public ForegroundObserver(ForegroundController controller) {
        this.controller = controller;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        ForegroundController foregroundController = this.controller;
        Intrinsics.checkNotNull(foregroundController, "this$0");
        if (event == Lifecycle.Event.ON_START) {
            foregroundController.inForeground = true;
        } else if (event == Lifecycle.Event.ON_STOP) {
            foregroundController.inForeground = false;
        }
    }
}
