/*
 * Shows each product of a meal with its quantity, weight and total calories, from a list of
 * (product, quantity) pairs. Every row gets edit and delete buttons whose listeners pass the row
 * index, recorded at bind time, to onEditClick and onDeleteClick. Those callbacks are the
 * MealEditReference and MealDeleteReference given to the constructor. The context is used only to
 * format string resources, and the adapter never changes the list.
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

import databinding.ItemProductInMealBinding;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;

public final class ProductsInMealAdapter extends RecyclerView.Adapter {
    public final Function1<Integer, Unit> onDeleteClick;
    public final Function1<Integer, Unit> onEditClick;
    /**
     * Each pair is a product and its quantity in the meal; the quantity is a double and may be
     * fractional.
     */
    public final List<Pair<Product, Double>> items;
    public final Context context;

    public ProductsInMealAdapter(List items, Context context,
    MealEditReference onEditClick, MealDeleteReference onDeleteClick) {
        Intrinsics.checkNotNullParameter(items, "items");
        this.items = items;
        this.context = context;
        this.onEditClick = onEditClick;
        this.onDeleteClick = onDeleteClick;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_product_in_meal, parent, false);
        // missingId follows the lookup chain of calories, delete, edit and then name, so the
        // thrown message names the first view the layout lacks.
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
                        // The layout's root must be a ConstraintLayout, or this cast throws.
                        ConstraintLayout root = (ConstraintLayout) view;
                        ItemProductInMealBinding binding = new ItemProductInMealBinding(root, caloriesView, deleteButton, editButton, nameView);
                        return new ProductViewHolder(binding);
                    }
                }
            }
        }
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    /**
     * The calories shown are quantity times the product's calories. For example, 1.5 × 80 = 120.0
     * is rounded with roundToInt before being formatted into total_ccal.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The row text is the quantity, then "x ", then the product name, then the grams string
        // for its weight in parentheses; a quantity of 2.0 gives "2x " followed by the name.
        String quantity;
        // A whole quantity prints without decimals: 2.0 truncates to 2, compares equal, and shows
        // "2". 1.5 truncates to 1, differs, and shows "1.5". A value beyond int range, such as
        // 3e10, casts to 2147483647 and falls to the else branch.
        if (((int) (items.get(position).getSecond().doubleValue())) == items.get(position).getSecond()) {
            quantity = String.valueOf((int) (items.get(position).getSecond().doubleValue()));
        }
        else {
            quantity = String.valueOf(items.get(position).getSecond().doubleValue());
        }

        ((ProductViewHolder)holder).nameView.setText(new StringBuilder().append(quantity).append("x ")
                .append(items.get(position).getFirst().name).append(" (")
                .append(context.getString(R.string.grams, items.get(position).getFirst().weight)).append(')').toString());
        ((ProductViewHolder)holder).caloriesView.setText(context.getString(R.string.total_ccal,
                MathKt.roundToInt(items.get(position).getSecond().doubleValue() * items.get(position).getFirst().calories)));

        ((ProductViewHolder)holder).position = position;
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    /**
     * Holds the name and calories views plus the bound index; the edit and delete listeners read
     * position only when tapped.
     */
    public final class ProductViewHolder extends RecyclerView.ViewHolder {
        public Integer position;
        public final TextView nameView;
        public final TextView caloriesView;
        public ProductViewHolder(ItemProductInMealBinding binding) {
            super(binding.rootView);
            TextView nameView = binding.name;
            Intrinsics.checkNotNullExpressionValue(nameView, "binding.name");
            this.nameView = nameView;
            TextView caloriesView = binding.calories;
            Intrinsics.checkNotNullExpressionValue(caloriesView, "binding.calories");
            this.caloriesView = caloriesView;
            View deleteButton = binding.delete;
            Intrinsics.checkNotNullExpressionValue(deleteButton, "binding.delete");
            View editButton = binding.edit;
            Intrinsics.checkNotNullExpressionValue(editButton, "binding.edit");
            // Both listeners keep this holder rather than a fixed index, so after a rebind they
            // send the holder's current row.
            editButton.setOnClickListener(new EditClickListener(ProductsInMealAdapter.this, this));
            deleteButton.setOnClickListener(new DeleteClickListener(ProductsInMealAdapter.this, this));
        }
    }
}
