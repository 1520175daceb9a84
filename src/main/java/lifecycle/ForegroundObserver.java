package lifecycle;

import androidx.lifecycle.i_2;
import androidx.lifecycle.m_2;
import androidx.lifecycle.o_2;

import i9.Checks;

public final class ForegroundObserver implements m_2 {

    public final ForegroundController controller;

    public ForegroundObserver(ForegroundController controller) {
        this.controller = controller;
    }

    @Override
    public final void a(o_2 source, i_2.b_2 event) {
        ForegroundController foregroundController = this.controller;
        Checks.checkNotNull("this$0", foregroundController);
        // Only ON_START and ON_STOP change the flag, so inForeground is true between them. Other
        // events are ignored.
        if (event == i_2.b_2.ON_START) {
            foregroundController.inForeground = true;
        } else if (event == i_2.b_2.ON_STOP) {
            foregroundController.inForeground = false;
        }
    }
}
