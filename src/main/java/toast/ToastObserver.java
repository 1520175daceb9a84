package toast;

import android.content.Context;
import android.widget.Toast;

import androidx.lifecycle.Observer;

/**
 * Kind 1 shows each text it gets as a short toast.
 */
public final class ToastObserver implements Observer {
    public final int kind;
    public final Context context;

    public ToastObserver(int kind, Context context) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final void onChanged(Object value) {
        Toast.makeText(context, (String) value, Toast.LENGTH_SHORT).show();
    }
}
