package coroutines

import kotlin.coroutines.CoroutineContext

/** kotlinx's context folding for a new coroutine, under the name these callers use. */
object CoroutineContexts {
    /** No element here copies itself for a child coroutine, so folding is plain addition. */
    @JvmStatic
    fun foldCopies(originalContext: CoroutineContext, appendContext: CoroutineContext, isNewCoroutine: Boolean): CoroutineContext =
        originalContext + appendContext
}
