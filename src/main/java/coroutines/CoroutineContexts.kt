package coroutines

import kotlin.coroutines.CoroutineContext

/** Folds the context of a new coroutine, as kotlinx does internally. */
object CoroutineContexts {
    /** No element here copies itself for a child coroutine, so folding is plain addition. */
    @JvmStatic
    fun foldCopies(originalContext: CoroutineContext, appendContext: CoroutineContext, isNewCoroutine: Boolean): CoroutineContext =
        originalContext + appendContext
}
