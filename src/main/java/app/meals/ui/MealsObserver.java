/*
 * Reacts to each new meal list by building a fresh MealsAdapter and installing it on the
 * fragment's RecyclerView. The new adapter gets a DeleteMealReference bound to the same fragment.
 */
package app.meals.ui;

import androidx.recyclerview.widget.RecyclerView;

import app.quamelor.xjnwv.fragments.MealsFragment;

import databinding.FragmentMealsBinding;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class MealsObserver implements androidx.lifecycle.Observer {
    /**
     * Typed as Object but cast to MealsFragment on every change, so only a MealsFragment may be
     * passed in.
     */
    public final Object owner;

    public MealsObserver(Object owner) {
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object it) {
        MealsFragment fragment = (MealsFragment) this.owner;
        List list = (List) it;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        FragmentMealsBinding binding = fragment.binding;
        // A null binding means the fragment's view is not set up; this throws instead of touching
        // the list.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        RecyclerView recyclerView = binding.recyclerView;
        Intrinsics.checkNotNullExpressionValue(list, "it");
        recyclerView.setAdapter(new MealsAdapter(list, new DeleteMealReference(fragment)));
    }
}
