package base;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.quamelor.xjnwv.core.CoreViewModel;
import app.quamelor.xjnwv.core.CoreActivity;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * A fragment whose view models come from the factory of the activity's CoreViewModel, so they
 * share the activity's dispatcher.
 */
public abstract class BaseFragment extends Fragment {
    protected final Lazy<ViewModelFactory> viewModelFactory = LazyKt.lazy(() -> new ViewModelProvider(requireActivity(),
            new CoreActivity.AppViewModelFactory(requireActivity().getApplication())).get(CoreViewModel.class).viewModelFactory);

    protected BaseFragment(int layoutId) {
        super(layoutId);
    }
}
