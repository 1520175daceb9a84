package coroutines

import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.handleCoroutineException
import kotlin.coroutines.CoroutineContext

/** The coroutine of a launch, as kotlinx's own: an uncaught failure goes to the context's handler. */
@OptIn(InternalCoroutinesApi::class)
open class StandaloneCoroutine(parentContext: CoroutineContext, active: Boolean) :
    AbstractCoroutine<Unit>(parentContext, true, active) {

    override fun handleJobException(exception: Throwable): Boolean {
        handleCoroutineException(context, exception)
        return true
    }
}
