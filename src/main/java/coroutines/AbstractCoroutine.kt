package coroutines

import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.InternalCoroutinesApi
import kotlin.coroutines.CoroutineContext

/**
 * kotlinx's AbstractCoroutine, started with the start mode given as a number: 1 to 4 for
 * DEFAULT, LAZY, ATOMIC and UNDISPATCHED.
 */
@OptIn(InternalCoroutinesApi::class)
abstract class AbstractCoroutine<T>(parentContext: CoroutineContext, initParentJob: Boolean, active: Boolean) :
    kotlinx.coroutines.AbstractCoroutine<T>(parentContext, initParentJob, active) {

    fun <R> start(start: Int, receiver: R, block: suspend R.() -> T) {
        start(CoroutineStart.entries[start - 1], receiver, block)
    }
}
