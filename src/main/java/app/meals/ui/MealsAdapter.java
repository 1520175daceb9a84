/*
 * Shows meals as rows of local time and calories, from (timestamp in milliseconds, calorie text)
 * pairs. Each holder wires its delete button through an ItemActionListener with code 0, which
 * calls onDeleteClick with the row index recorded at bind time. A tap on the row itself opens the
 * meal through MealFragment.open with that meal's timestamp. The adapter never changes its list,
 * so new data needs a new adapter, as MealsObserver does.
 */
package app.meals.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.quamelor.xjnwv.R;

import databinding.ItemMealBinding;

import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import org.joda.time.Instant;

public final class MealsAdapter extends RecyclerView.Adapter {
    /**
     * Receives the row index when a delete button is tapped; the value is always the
     * DeleteMealReference passed to the constructor.
     */
    public final Function1<Integer, Unit> onDeleteClick;
    public final List<kotlin.Pair<Long, String>> meals;

    public MealsAdapter(List meals, DeleteMealReference mealsClickCallback) {
        Intrinsics.checkNotNullParameter(meals, "items");
        this.meals = meals;
        this.onDeleteClick = mealsClickCallback;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_meal, parent, false);
        // missingId follows the lookup chain of calories, then delete, then time, so the exception
        // names the first child the layout lacks.
        int missingId = R.id.calories;
        TextView caloriesView = (TextView) ViewBindings.findChildViewById(view, R.id.calories);
        if (caloriesView != null) {
            missingId = R.id.delete;
            ImageButton deleteButton = (ImageButton) ViewBindings.findChildViewById(view, R.id.delete);
            if (deleteButton != null) {
                // The time view is looked up by R.id.time, so the item_meal layout
                // must use that id.
                missingId = R.id.time;
                TextView timeView = (TextView) ViewBindings.findChildViewById(view, R.id.time);
                if (timeView != null) {
                    ConstraintLayout root = (ConstraintLayout) view;
                    ItemMealBinding binding = new ItemMealBinding(root, caloriesView, deleteButton, timeView);
                    return new MealViewHolder(binding);
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the numeric id into a
        // readable name for the message.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // shift by the zone's raw offset so the printed UTC time reads as local time
        long millis = ((Number) meals.get(position).getFirst()).longValue();
        // getRawOffset is in milliseconds. Converting it to seconds and back drops any sub-second
        // part: an offset of 3600000 ms gives 3600 s and adds 3600000 ms.
        long seconds = TimeUnit.MILLISECONDS.toSeconds(TimeZone.getDefault().getRawOffset());
        // Instant.toString prints ISO-8601 in the yyyy-MM-ddTHH:mm:ss.SSSZ shape. Splitting at the
        // first "." drops the milliseconds and zone suffix, and replacing "T" with a space leaves
        // yyyy-MM-dd HH:mm:ss.
        String time = new Instant(millis).plus(seconds * 1000L).toString();
        Intrinsics.checkNotNullExpressionValue(time, "time.toString()");

        ((MealViewHolder)holder).timeView.setText(
                StringsKt.replace((String) StringsKt.split(time, new String[]{"."}, false, 0).get(0), "T", " ", false));
        ((MealViewHolder)holder).caloriesView.setText(meals.get(position).getSecond());
        ((MealViewHolder)holder).position = position;
    }

    @Override
    public final int getItemCount() {
        return meals.size();
    }

    /**
     * Caches the two text views and the bound row index, which both click handlers read when
     * tapped.
     */
    public final class MealViewHolder extends RecyclerView.ViewHolder {
        public final TextView timeView;
        public final TextView caloriesView;
        /**
         * Null until the first bind and overwritten on each rebind, so a recycled holder's clicks
         * use the row it last showed.
         */
        public Integer position;
        public MealViewHolder(ItemMealBinding binding) {
            super(binding.rootView);
            TextView timeView = binding.time;
            Intrinsics.checkNotNullExpressionValue(timeView, "binding.time");
            this.timeView = timeView;
            TextView caloriesView = binding.calories;
            Intrinsics.checkNotNullExpressionValue(caloriesView, "binding.calories");
            this.caloriesView = caloriesView;
            View deleteButton = binding.delete;
            Intrinsics.checkNotNullExpressionValue(deleteButton, "binding.delete");
            // Code 0 makes ItemActionListener cast its parent to MealsAdapter and this holder to
            // MealViewHolder.
            deleteButton.setOnClickListener(new ItemActionListener(MealsAdapter.this,
                    this, 0));
            // A tap on the row opens that meal.
            itemView.setOnClickListener(v -> app.quamelor.xjnwv.fragments.MealFragment.open(v, meals.get(position).getFirst()));
        }
    }
}
