package internal;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

/** FragmentViewModelLazyKt's helpers behind `by viewModels()`, under the name these callers import. */
public final class EventLogger {
    private EventLogger() {
    }

    /** createViewModelLazy: the view model is made on the first getValue(). */
    public static <VM extends ViewModel> ViewModelLazy<VM> createViewModelLazy(Fragment fragment, KClass<VM> viewModelClass,
            Function0 storeProducer, Function0 extrasProducer, Function0 factoryProducer) {
        return new ViewModelLazy<VM>(viewModelClass, storeProducer, factoryProducer, extrasProducer);
    }

    /** The owner held by the lazy owner producer. */
    public static ViewModelStoreOwner resolveOwner(kotlin.Lazy owner) {
        return (ViewModelStoreOwner) owner.getValue();
    }
}
