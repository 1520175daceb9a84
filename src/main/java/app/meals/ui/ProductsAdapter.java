package app.meals.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.quamelor.xjnwv.R;

import data.Product;

import databinding.ItemProductBinding;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Lists products with their name, grams and calories. The edit and delete buttons report the
 * item's position through the two callbacks.
 */
public final class ProductsAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final List<Product> items;
    public final Function1<Integer, Unit> onDeleteClick;
    public final Function1<Integer, Unit> onEditClick;

    public final class ProductViewHolder extends RecyclerView.ViewHolder {
        /**
         * The position from the last bind. It is null until the holder is first bound.
         */
        public Integer position;
        public static final int typeCode = 0;
        public final TextView caloriesView;
        public final TextView nameView;
        public final TextView weightView;

        public ProductViewHolder(ItemProductBinding binding) {
            super(binding.rootView);
            TextView textView = binding.name;
            Intrinsics.checkNotNullExpressionValue(textView, "binding.name");
            this.nameView = textView;
            TextView textView2 = binding.weight;
            Intrinsics.checkNotNullExpressionValue(textView2, "binding.weight");
            this.weightView = textView2;
            TextView textView3 = binding.calories;
            Intrinsics.checkNotNullExpressionValue(textView3, "binding.calories");
            this.caloriesView = textView3;
            View editButton = binding.edit;
            Intrinsics.checkNotNullExpressionValue(editButton, "binding.edit");
            View deleteButton = binding.delete;
            Intrinsics.checkNotNullExpressionValue(deleteButton, "binding.delete");
            // Listeners are attached once per holder and read position only at click time, so
            // rebinding needs no new listeners.
            editButton.setOnClickListener(new ProductItemClickListener(ProductsAdapter.this, this));
            deleteButton.setOnClickListener(new ItemActionListener(ProductsAdapter.this, this, 1));
        }
    }

    @Override
    public final int getItemCount() {
        // The count follows the live items list, which is not copied.
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ProductViewHolder productViewHolder = (ProductViewHolder) viewHolder;
        productViewHolder.nameView.setText(((Product) this.items.get(i)).name);
        // The weight is passed as a format argument to the grams string resource.
        productViewHolder.weightView.setText(this.context.getString(R.string.grams, new Object[]{((Product) this.items.get(i)).weight}));
        // calories is an int, so it is boxed for the format arguments.
        productViewHolder.caloriesView.setText(this.context.getString(R.string.cal, new Object[]{Integer.valueOf(((Product) this.items.get(i)).calories)}));
        // Stored for the click listeners. It must be updated on every bind because holders are
        // reused for other rows.
        productViewHolder.position = Integer.valueOf(i);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because RecyclerView adds the item view itself. Attaching it here
        // would give the view a parent too early.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_product, parent, false);
        // i2 tracks the view being looked up, so a missing one can be reported by name.
        int i2 = R.id.calories;
        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.calories);
        if (textView != null) {
            i2 = R.id.delete;
            ImageButton imageButton = (ImageButton) ViewBindings.findChildViewById(inflate, R.id.delete);
            if (imageButton != null) {
                i2 = R.id.edit;
                ImageButton imageButton2 = (ImageButton) ViewBindings.findChildViewById(inflate, R.id.edit);
                if (imageButton2 != null) {
                    i2 = R.id.name;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.name);
                    if (textView2 != null) {
                        i2 = R.id.weight;
                        TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, R.id.weight);
                        if (textView3 != null) {
                            return new ProductViewHolder(new ItemProductBinding((ConstraintLayout) inflate, textView, imageButton, imageButton2, textView2, textView3));
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. i2 names the first missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
    }

    /**
     * items must not be null and is kept by reference, not copied.
     */
    public ProductsAdapter(List list, Context context, ProductDeleteReference productDeleteReference, ProductEditReference productEditReference) {
        super();
        Intrinsics.checkNotNullParameter(list, "items");
        this.items = list;
        this.context = context;
        this.onDeleteClick = productDeleteReference;
        this.onEditClick = productEditReference;
    }
}
