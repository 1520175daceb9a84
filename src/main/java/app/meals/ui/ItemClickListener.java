/*
 * Sends a tap on a product-name row to ProductNameAdapter's onItemClick callback with the holder's
 * bound index. ProductSelectedReference then turns that index into navigation.
 */
package app.meals.ui;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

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
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(holder, "this$1");
        // An unbound holder has a null position, which makes this throw.
        Intrinsics.checkNotNull(holder.position);
        adapter.onItemClick.invoke(holder.position);
    }
}
