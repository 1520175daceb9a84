package util;

import androidx.arch.core.util.Function;

/** arch-core's Function under the name FunctionObserver implements. */
public interface Mapper extends Function<Object, Object> {
}
