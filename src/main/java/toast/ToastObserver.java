package toast;

import android.content.Context;
import android.widget.Toast;

import androidx.lifecycle.Observer;

/**
 * Shows each text it gets as a short toast.
 */
public final class ToastObserver implements Observer<String> {
    public final Context context;

    public ToastObserver(Context context) {
        this.context = context;
    }

    @Override
    public final void onChanged(String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }
}
