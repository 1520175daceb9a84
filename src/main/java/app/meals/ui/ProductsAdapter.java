/*
 * RecyclerView adapter that shows a list of products, one row per item, with name, weight and
 * calories. onCreateViewHolder inflates item_product and checks its five views. ProductViewHolder
 * keeps the three text views and wires the edit and delete buttons once. onBindViewHolder fills in
 * the texts and records the row's position so the buttons can report it, and edit clicks reach
 * onEditClick with that position.
 */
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

public final class ProductsAdapter extends RecyclerView.Adapter {
    /**
     * Used only to format the weight and calories strings in onBindViewHolder.
     */
    public final Context context;
    public final List<Product> items;
    public final Function1<Integer, Unit> onDeleteClick;
    /**
     * Receives the position stored on the clicked holder, by way of ProductItemClickListener.
     */
    public final Function1<Integer, Unit> onEditClick;

    public final class ProductViewHolder extends RecyclerView.ViewHolder {
        /**
         * Null until the first bind and rewritten on every bind, so a recycled holder always
         * reports its newest row.
         */
        public Integer position;
        public static final int typeCode = 0;
        public final TextView caloriesView;
        public final TextView nameView;
        public final TextView weightView;

        public ProductViewHolder(ItemProductBinding binding) {
            super(binding.rootView);
            TextView nameView = binding.name;
            Intrinsics.checkNotNullExpressionValue(nameView, "binding.name");
            this.nameView = nameView;
            TextView weightView = binding.weight;
            Intrinsics.checkNotNullExpressionValue(weightView, "binding.weight");
            this.weightView = weightView;
            TextView caloriesView = binding.calories;
            Intrinsics.checkNotNullExpressionValue(caloriesView, "binding.calories");
            this.caloriesView = caloriesView;
            View editButton = binding.edit;
            Intrinsics.checkNotNullExpressionValue(editButton, "binding.edit");
            View deleteButton = binding.delete;
            Intrinsics.checkNotNullExpressionValue(deleteButton, "binding.delete");
            // Listeners are set once per holder and read position at click time, so they stay
            // correct after the holder is rebound to another row.
            editButton.setOnClickListener(new ProductItemClickListener(ProductsAdapter.this, this));
            deleteButton.setOnClickListener(new ItemActionListener(ProductsAdapter.this, this, 1));
        }
    }

    @Override
    public final int getItemCount() {
        // An empty items list gives zero rows.
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ProductViewHolder holder = (ProductViewHolder) viewHolder;
        holder.nameView.setText(((Product) this.items.get(position)).name);
        // grams receives the weight value as it is, and cal receives calories boxed as an Integer;
        // for example, calories 250 fills the cal format with 250.
        holder.weightView.setText(this.context.getString(R.string.grams, new Object[]{((Product) this.items.get(position)).weight}));
        holder.caloriesView.setText(this.context.getString(R.string.cal, new Object[]{Integer.valueOf(((Product) this.items.get(position)).calories)}));
        // Set after the texts so the edit button's listener can report this row's index.
        holder.position = Integer.valueOf(position);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because the RecyclerView adds the row itself; the parent is passed
        // only so layout params resolve.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_product, parent, false);
        // missingId tracks the view being looked up, so a missing one can be reported by name.
        int missingId = R.id.calories;
        TextView caloriesView = (TextView) ViewBindings.findChildViewById(view, R.id.calories);
        if (caloriesView != null) {
            missingId = R.id.delete;
            ImageButton deleteButton = (ImageButton) ViewBindings.findChildViewById(view, R.id.delete);
            if (deleteButton != null) {
                missingId = R.id.edit;
                ImageButton editButton = (ImageButton) ViewBindings.findChildViewById(view, R.id.edit);
                if (editButton != null) {
                    missingId = R.id.name;
                    TextView nameView = (TextView) ViewBindings.findChildViewById(view, R.id.name);
                    if (nameView != null) {
                        missingId = R.id.weight;
                        TextView weightView = (TextView) ViewBindings.findChildViewById(view, R.id.weight);
                        if (weightView != null) {
                            // The inflated root must be a ConstraintLayout for this cast to
                            // succeed.
                            return new ProductViewHolder(new ItemProductBinding((ConstraintLayout) view, caloriesView, deleteButton, editButton, nameView, weightView));
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. missingId names the first missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    /**
     * A null items list throws NullPointerException here; context and the two callbacks are not
     * checked.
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
