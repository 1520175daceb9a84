/*
 * Forwards a tap on a product-in-meal row's delete button to the adapter's onDeleteClick callback.
 * It passes the row index that the holder last recorded in onBindViewHolder.
 */
package app.meals.ui;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class DeleteClickListener implements View.OnClickListener {
    public final ProductsInMealAdapter.ProductViewHolder holder;
    public final ProductsInMealAdapter adapter;
    public DeleteClickListener(ProductsInMealAdapter adapter, ProductsInMealAdapter.ProductViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        ProductsInMealAdapter adapter = this.adapter;
        ProductsInMealAdapter.ProductViewHolder holder = this.holder;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(holder, "this$1");
        // position stays null until the holder is first bound, so a tap before then throws here
        // instead of sending null on.
        Intrinsics.checkNotNull(holder.position);
        adapter.onDeleteClick.invoke(holder.position);
    }
}
