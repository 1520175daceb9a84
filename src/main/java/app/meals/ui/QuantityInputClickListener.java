package app.meals.ui;

import android.view.View;
import android.widget.Toast;

import app.quamelor.xjnwv.R;
import app.quamelor.xjnwv.fragments.EnterQuantityFragment;
import app.quamelor.xjnwv.fragments.ProductsFragment;

import bindings.ItemMealBinding;

import com.google.android.material.textfield.TextInputEditText;

/**
 * One listener serves two fragments. Type 0 casts to EnterQuantityFragment and any other value
 * casts to ProductsFragment. The fragment passed in must match the type, or the cast throws
 * ClassCastException.
 */
public final class QuantityInputClickListener implements View.OnClickListener {
    public final int type;
    public final androidx.fragment.app.o_2 fragment;
    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
            {
                EnterQuantityFragment fragment = (EnterQuantityFragment) this.fragment;
                int i = EnterQuantityFragment.DEFAULT_VALUE;
                i9.j_2.f("this$0", fragment);
                ItemMealBinding binding = fragment.binding;
                if (binding == null) {
                    i9.j_2.l("binding");
                    throw null;
                }
                String text = String.valueOf(((TextInputEditText) binding.secondView).getText());
                // This first parse only validates the text. An empty field or text like "abc"
                // shows the wrong_input toast and returns. Note that "NaN" and "1e3" both pass.
                try {
                    Double.parseDouble(text);
                } catch (NumberFormatException e) {
                    Toast.makeText(fragment.V(), R.string.wrong_input, Toast.LENGTH_SHORT).show();
                    return;
                }
                double quantity = Double.parseDouble(text);
                break;
            }
            default:
            {
                ProductsFragment fragment = (ProductsFragment) this.fragment;
                int i2 = ProductsFragment.DEFAULT_INDEX;
                i9.j_2.f("this$0", fragment);
                break;
            }
        }
    }

    public QuantityInputClickListener(int type, androidx.fragment.app.o_2 fragment) {
        this.type = type;
        this.fragment = fragment;
    }
}
