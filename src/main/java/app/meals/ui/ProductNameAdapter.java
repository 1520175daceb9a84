/*
 * Lists product names one per row and reports taps by index. onCreateViewHolder inflates
 * item_product_to_add and wires each row's root to an ItemClickListener. onBindViewHolder fills in
 * the name and records the position that the listener later passes to onItemClick. The index is
 * meaningful to ProductSelectedReference only because the names and the view model's products
 * share one order.
 */
package app.meals.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.quamelor.xjnwv.R;

import databinding.ItemProductToAddBinding;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ProductNameAdapter extends RecyclerView.Adapter {
    /**
     * Set to a ProductSelectedReference, which turns the index into navigation to the quantity
     * screen.
     */
    public final Function1<Integer, Unit> onItemClick;
    public final List<String> names;

    public ProductNameAdapter(List items, ProductSelectedReference onItemClick) {
        Intrinsics.checkNotNullParameter(items, "items");
        this.names = items;
        this.onItemClick = onItemClick;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_product_to_add, parent, false);
        TextView nameView = (TextView) ViewBindings.findChildViewById(view, R.id.name);
        // The layout must contain a TextView with id name; otherwise this throws with that id's
        // resource name.
        if (nameView == null) {
            String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.name));
            throw new NullPointerException(message);
        }
        // The cast assumes the layout's root view is a ConstraintLayout.
        ConstraintLayout root = (ConstraintLayout) view;
        ItemProductToAddBinding binding = new ItemProductToAddBinding(root, nameView);
        return new NameViewHolder(binding);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((NameViewHolder)holder).nameView.setText(names.get(position));
        ((NameViewHolder)holder).position = position;
    }

    @Override
    public final int getItemCount() {
        return names.size();
    }

    public final class NameViewHolder extends RecyclerView.ViewHolder {
        /**
         * Null until bound, so ItemClickListener throws if the row is tapped before then.
         */
        public Integer position;
        public final TextView nameView;
        public NameViewHolder(ItemProductToAddBinding binding) {
            super(binding.rootView);
            View root = binding.rootView;
            TextView nameView = binding.name;
            Intrinsics.checkNotNullExpressionValue(nameView, "binding.name");
            this.nameView = nameView;
            // The listener sits on the root, so the whole row is tappable; ProductNameAdapter.this
            // ties it to the adapter that created this holder.
            root.setOnClickListener(new ItemClickListener(ProductNameAdapter.this, this));
        }
    }
}
