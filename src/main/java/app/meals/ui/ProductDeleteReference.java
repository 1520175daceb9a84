/*
 * Serves as the delete callback for the products list. The tapped index is turned into a product
 * id from the view model's current list, and the removal is handed to a DeleteProductContinuation
 * on the IO dispatcher.
 */
package app.meals.ui;

import app.quamelor.xjnwv.fragments.ProductsFragment;

import data.Product;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class ProductDeleteReference extends FunctionReferenceImpl implements Function1 {
    @Override
    public final Object invoke(Object index) {
        int position = ((Number) index).intValue();
        ProductsFragment fragment = (ProductsFragment) this.receiver;

        // id stays null when the list is not loaded or the entry is null, and in that case the tap
        // does nothing.
        Integer id = null;
        Object value = fragment.getViewModel().products.getValue();
        List list = (List) value;
        if (list != null) {
            // position must be within the list, or get throws IndexOutOfBoundsException.
            Product product = (Product) list.get(position);
            if (product != null) {
                id = product.id;
            }
        }
        if (id != null) {
            int productId = id;
            ProductsViewModel viewModel = fragment.getViewModel();
            viewModel.getClass();
            // Each tap launches on a new IO scope, so the call returns before the removal runs.
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DeleteProductContinuation(viewModel, productId, null));
        }

        return Unit.INSTANCE;
    }

    public ProductDeleteReference(ProductsFragment fragment) {
        super(1, fragment, ProductsFragment.class, "onDelete", "onDelete(I)V", 0);
    }
}
