/*
 * Runs one of several small tasks chosen by kind, with target and extra holding that task's
 * inputs. Kind 1 computes a dispatcher's state update for a subscription and posts its delivery
 * through the dispatcher's main executor. Any kind other than 0 or 1 opens the product dialog of a
 * products fragment for one product.
 */
package app.core;

import androidx.sqlite.db.SupportSQLiteDatabase;

import app.quamelor.xjnwv.fragments.ProductsFragment;

import data.Product;

import dispatch.Dispatcher;
import dispatch.ExecuteTask;
import dispatch.StateUpdate;
import dispatch.Subscription;

import java.util.Collections;
import java.util.concurrent.ExecutorService;

import kotlin.jvm.internal.Intrinsics;

public final class TaskRunnable implements Runnable {

    public final int kind;
    public final Object target;
    public final Object extra;

    public TaskRunnable(int kind, Object target, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                ((SupportSQLiteDatabase) target).getClass();
                Collections.emptyList();
                throw null;

            case 1:
                Dispatcher dispatcher = (Dispatcher) target;
                Subscription subscription = (Subscription) extra;

                Intrinsics.checkNotNullParameter(dispatcher, "this$0");
                Intrinsics.checkNotNullParameter(subscription, "$subscription");
                StateUpdate stateUpdate;
                // A throwable from dispatch is reported and ends the run, so no delivery is posted
                // for that subscription.
                try {
                    stateUpdate = dispatcher.dispatch(subscription);
                } catch (Throwable th) {
                    dispatcher.notifyError(th);
                    return;
                }

                // The delivery task is bound to the main executor, so the listener runs there and
                // not on the thread that computed the update.
                ExecutorService executorService = dispatcher.mainExecutor;
                // The result is delivered on the main executor by DispatchRunnable kind 1, which
                // expects the StateUpdate as target and the dispatcher as extra. Swapping them
                // breaks its casts.
                dispatcher.runIfNotDisposed(new ExecuteTask(
                        executorService, new DispatchRunnable(
                        1, stateUpdate, dispatcher
                )));
                return;

            default:
                ProductsFragment productsFragment = (ProductsFragment) target;
                Product it = (Product) extra;
                Intrinsics.checkNotNullParameter(productsFragment, "this$0");
                Intrinsics.checkNotNullParameter(it, "$it");
                // Both null checks run first, so a null fragment or product throws before
                // showProductDialog is reached.
                productsFragment.showProductDialog(it);
                return;
        }
    }
}
