package app.meals.ui;

import android.view.View;

/**
 * Forwards a delete click to the adapter's onDeleteClick, passing the position last bound to this
 * holder.
 */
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
        i9.j_2.f("this$0", adapter);
        i9.j_2.f("this$1", holder);
        // position is null until d() binds the holder, so it is checked before being passed on.
        i9.j_2.c(holder.position);
        adapter.onDeleteClick.d(holder.position);
    }
}
