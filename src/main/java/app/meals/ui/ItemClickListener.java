package app.meals.ui;

import android.view.View;

/**
 * Forwards a row click to the adapter's onItemClick, passing the position last bound to this
 * holder.
 */
public final class ItemClickListener implements View.OnClickListener {
    public final ProductNameAdapter.NameViewHolder holder;
    public final ProductNameAdapter adapter;
    public ItemClickListener(ProductNameAdapter adapter, ProductNameAdapter.NameViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        ProductNameAdapter adapter = this.adapter;
        ProductNameAdapter.NameViewHolder holder = this.holder;
        i9.j_2.f("this$0", adapter);
        i9.j_2.f("this$1", holder);
        // position is null until d() binds the holder, so it is checked before being passed on.
        i9.j_2.c(holder.position);
        adapter.onItemClick.d(holder.position);
    }
}
