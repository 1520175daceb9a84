/*
 * Routes a delete-button tap to the onDeleteClick callback of whichever adapter matches the which
 * code. It passes the index that the bound holder recorded.
 */
package app.meals.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

/**
 * One listener serves two adapters. which 0 is a MealsAdapter delete, and any other value is a
 * ProductsAdapter delete. parent and holder must be of the matching types, or the casts throw
 * ClassCastException.
 */
public final class ItemActionListener implements View.OnClickListener {
    /**
     * Fixed at construction and read only in onClick to choose the branch; MealsAdapter passes 0
     * for its rows.
     */
    public final int which;
    public final RecyclerView.ViewHolder holder;
    public final RecyclerView.Adapter parent;
    public ItemActionListener(RecyclerView.Adapter parent, RecyclerView.ViewHolder holder, int which) {
        this.which = which;
        this.parent = parent;
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        switch (which) {
            case 0:
                MealsAdapter adapter = (MealsAdapter)parent;
                MealsAdapter.MealViewHolder holder = (MealsAdapter.MealViewHolder)this.holder;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(holder, "this$1");
                // MealsAdapter sets position only in onBindViewHolder, so a tap on a holder that
                // was never bound throws NullPointerException here and the callback is not
                // invoked.
                Intrinsics.checkNotNull(holder.position);
                adapter.onDeleteClick.invoke(holder.position);
                break;
            default:
                ProductsAdapter adapter1 = (ProductsAdapter)parent;
                ProductsAdapter.ProductViewHolder holder1 = (ProductsAdapter.ProductViewHolder)this.holder;
                int viewType = ProductsAdapter.ProductViewHolder.typeCode;
                Intrinsics.checkNotNullParameter(adapter1, "this$0");
                Intrinsics.checkNotNullParameter(holder1, "this$1");
                // The same null guard applies in the products branch: with no recorded position,
                // the tap throws before onDeleteClick is reached.
                Intrinsics.checkNotNull(holder1.position);
                adapter1.onDeleteClick.invoke(holder1.position);
                break;
        }
    }
}
