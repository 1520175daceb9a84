/*
 * Click listener for a product row's edit button; it passes the row's last bound position to the
 * adapter's onEditClick callback.
 */
package app.meals.ui;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ProductItemClickListener implements View.OnClickListener {
    public final ProductsAdapter adapter;
    public final ProductsAdapter.ProductViewHolder holder;

    @Override
    public final void onClick(View view) {
        ProductsAdapter productsAdapter = this.adapter;
        Intrinsics.checkNotNullParameter(productsAdapter, "this$0");
        ProductsAdapter.ProductViewHolder productViewHolder = this.holder;
        Intrinsics.checkNotNullParameter(productViewHolder, "this$1");
        Function1<Integer, Unit> onEditClick = productsAdapter.onEditClick;
        // position is set in onBindViewHolder, so this is the index from the most recent bind; a
        // holder clicked before any bind has null, and checkNotNull throws.
        Integer num = productViewHolder.position;
        Intrinsics.checkNotNull(num);
        onEditClick.invoke(num);
    }

    public ProductItemClickListener(ProductsAdapter productsAdapter, ProductsAdapter.ProductViewHolder productViewHolder) {
        this.adapter = productsAdapter;
        this.holder = productViewHolder;
    }
}
