package base;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.core2.CoreViewModel;
import app.quamelor.xjnwv.core.CoreActivity;

import kotlin.Lazy;
import kotlin.LazyKt;

import store.AppStore;

/**
 * A fragment whose view models come from the activity's CoreViewModel store, so they share the
 * activity's dispatcher.
 */
public abstract class BaseFragment extends Fragment {
    protected final Lazy<AppStore> viewModelFactory = LazyKt.lazy(() -> new ViewModelProvider(requireActivity(),
            new CoreActivity.AppViewModelFactory(requireActivity().getApplication())).get(CoreViewModel.class).stateStore);

    protected BaseFragment(int layoutId) {
        super(layoutId);
    }
}
