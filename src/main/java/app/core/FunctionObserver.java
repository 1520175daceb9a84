/*
 * Combines a Room transaction opener and three LiveData observers, with kind choosing the observer
 * and target holding the object it acts on. apply asserts it is off the main thread, syncs the
 * invalidation tracker's triggers on the writable connection and begins a transaction there.
 * onChanged kind 1 turns a navigation target into an activity start or a fragment swap, and kind 2
 * totals a meal's calories and rebuilds its product list. Any other kind sets the root fragment's
 * notifications button to a string resource.
 */
package app.core;

import android.content.Intent;
import android.widget.TextView;

import androidx.arch.core.util.Function;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

import app.meals.ui.MealDeleteReference;
import app.meals.ui.MealEditReference;
import app.meals.ui.ProductsInMealAdapter;
import app.quamelor.xjnwv.IntroActivity;
import app.quamelor.xjnwv.R;
import app.quamelor.xjnwv.core.CoreActivity;
import app.quamelor.xjnwv.fragments.MealFragment;
import app.quamelor.xjnwv.fragments.RootFragment;
import app.webview.WebViewFragment;

import data.Product;

import databinding.FragmentMealBinding;
import databinding.FragmentRootBinding;

import java.util.Iterator;
import java.util.List;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;

import navigation.NavigationTarget;

/**
 * kind selects the onChanged branch. apply ignores kind and always treats target as a
 * RoomDatabase.
 */
public final class FunctionObserver implements Function<Object, Object>, Observer {

    public final int kind;
    public final Object target;

    public FunctionObserver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object apply(Object db) {
        RoomDatabase database = (RoomDatabase) target;
        SupportSQLiteDatabase input = (SupportSQLiteDatabase) db;
        // Room throws here on the main thread unless main-thread queries are allowed, so the check
        // fails before any connection is opened.
        database.assertNotMainThread();
        final SupportSQLiteDatabase connection = database.getOpenHelper().getWritableDatabase();
        // Triggers are synced before the transaction begins, so writes made inside it are recorded
        // for the tracker's observers.
        database.getInvalidationTracker().syncTriggers$room_runtime_release(connection);
        // With write-ahead logging a non-exclusive transaction lets readers continue while this
        // one writes; otherwise a plain transaction is begun.
        if (connection.isWriteAheadLoggingEnabled()) {
            connection.beginTransactionNonExclusive();
        } else {
            connection.beginTransaction();
        }
        // Nothing here ends the transaction, so the caller owns ending it on the same connection.
        return null;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (kind) {
            case 1:
                CoreActivity coreActivity = (CoreActivity) target;
                NavigationTarget navigationTarget = (NavigationTarget) obj;
                Intrinsics.checkNotNullParameter(coreActivity, "this$0");
                Intrinsics.checkNotNullParameter(navigationTarget, "nav");
                // The login screen returns its result under request code 12341, and the result
                // must be matched on that code. Targets other than CalorieApp and WebPage do nothing.
                if (navigationTarget instanceof NavigationTarget.CalorieApp) {
                    coreActivity.startActivityForResult(new Intent(coreActivity, IntroActivity.class), 12341);
                } else if (navigationTarget instanceof NavigationTarget.WebPage) {
                    WebViewFragment webViewFragment = new WebViewFragment();
                    FragmentManager fragmentManager = coreActivity.getSupportFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(fragmentManager, "supportFragmentManager");
                    // Committing after the state is saved would throw, so the swap is skipped when
                    // the state is saved or the manager is destroyed, and this navigation event
                    // then has no effect.
                    if (!(fragmentManager.isStateSaved() || fragmentManager.isDestroyed())) {
                        FragmentTransaction transaction = fragmentManager.beginTransaction();
                        transaction.setReorderingAllowed(false);
                        // replace removes the fragments held in R.id.content and adds the web view
                        // fragment under the tag MainFragment.
                        transaction.replace(R.id.content, webViewFragment, "MainFragment");
                        transaction.commit();
                    }
                }
                return;
            case 2:
                MealFragment mealFragment = (MealFragment) target;
                List list = (List) obj;
                Intrinsics.checkNotNullParameter(mealFragment, "this$0");
                Intrinsics.checkNotNullParameter(list, "list");
                Iterator it = list.iterator();
                int totalCalories = 0;
                while (it.hasNext()) {
                    Pair pair = (Pair) it.next();

                    // Each pair holds a product and a number that scales its calories, and
                    // rounding happens per item: two items of 101 calories scaled by 0.5 each give
                    // 50.5, rounded to 51, for a total of 102 where the unrounded sum is 101.
                    totalCalories += MathKt.roundToInt(((Product) pair.getFirst()).calories * ((Number) pair.getSecond()).doubleValue());
                }
                FragmentMealBinding mealBinding = mealFragment.binding;
                // A null binding throws UninitializedPropertyAccessException, so the total is
                // never written without a view.
                if (mealBinding == null) {
                    Intrinsics.throwUninitializedProperty("binding");
                    throw null;
                }
                // The total is passed as the single format argument of total_ccal.
                mealBinding.totalCalories.setText(mealFragment.getResources().getString(app.quamelor.xjnwv.R.string.total_ccal, Integer.valueOf(totalCalories)));

                FragmentMealBinding mealBinding2 = mealFragment.binding;
                if (mealBinding2 == null) {
                    Intrinsics.throwUninitializedProperty("binding");
                    throw null;
                }

                RecyclerView recyclerView = mealBinding2.recyclerView;
                // A new adapter replaces the old one on every emission; the edit and delete
                // references route item actions back into the fragment.
                ProductsInMealAdapter productsInMealAdapter = new ProductsInMealAdapter(list, mealFragment.requireContext(), new MealEditReference(mealFragment), new MealDeleteReference(mealFragment));
                recyclerView.setAdapter(productsInMealAdapter);
                return;
            default:
                RootFragment rootFragment = (RootFragment) target;
                Integer num = (Integer) obj;
                Intrinsics.checkNotNullParameter(rootFragment, "this$0");
                FragmentRootBinding rootBinding = rootFragment.binding;
                if (rootBinding == null) {
                    Intrinsics.throwUninitializedProperty("binding");
                    throw null;
                }

                TextView textView = rootBinding.buttonNotifications;
                // The emitted Integer is used as a string resource id, and a null emission fails
                // this check before setText.
                Intrinsics.checkNotNullExpressionValue(num, "it");
                textView.setText(rootFragment.getString(num.intValue()));
                return;
        }
    }
}
