package app.meals.ui;

import androidx.recyclerview.widget.RecyclerView;

import app.quamelor.xjnwv.fragments.MealsFragment;

import databinding.FragmentMealsBinding;

import java.util.List;

/**
 * On each meal list update, builds a new MealsAdapter over that list and sets it on the fragment's
 * RecyclerView.
 */
public final class MealsObserver implements androidx.lifecycle.Observer {
    public final Object owner;

    public MealsObserver(Object obj) {
        this.owner = obj;
    }

    @Override
    public final void onChanged(Object it) {
        MealsFragment fragment = (MealsFragment) this.owner;
        List list = (List) it;
        int defaultArg = MealsFragment.DEFAULT_ARG;
        i9.j_2.f("this$0", fragment);
        FragmentMealsBinding binding = fragment.binding;
        // A null binding never reaches the RecyclerView, because this branch ends in throw null.
        if (binding == null) {
            i9.j_2.l("binding");
            throw null;
        }
        RecyclerView recyclerView = (RecyclerView) binding.secondView;
        i9.j_2.e("it", list);
        // Each update replaces the adapter instead of changing the old adapter's list.
        recyclerView.setAdapter(new MealsAdapter(list, new DeleteMealReference(fragment)));
    }
}
