package app.meals.ui;

import android.view.View;

import functions.Function1;
import runtime.Checks;
import base.Unit;

/**
 * Edit handler. It passes the holder's last bound position to the adapter's onEditClick.
 */
public final class ProductItemClickListener implements View.OnClickListener {
    public final ProductsAdapter adapter;
    public final ProductsAdapter.ProductViewHolder holder;

    @Override
    public final void onClick(View view) {
        ProductsAdapter productsAdapter = this.adapter;
        Checks.checkNotNullParameter("this$0", productsAdapter);
        ProductsAdapter.ProductViewHolder productViewHolder = this.holder;
        Checks.checkNotNullParameter("this$1", productViewHolder);
        Function1<Integer, Unit> onEditClick = productsAdapter.onEditClick;
        Integer num = productViewHolder.position;
        // position is null until onBindViewHolder has run for this holder. In that case
        // checkNotNull throws.
        Checks.checkNotNull(num);
        onEditClick.invoke(num);
    }

    public ProductItemClickListener(ProductsAdapter productsAdapter, ProductsAdapter.ProductViewHolder productViewHolder) {
        this.adapter = productsAdapter;
        this.holder = productViewHolder;
    }
}
