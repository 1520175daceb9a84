package coroutines

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.resume

/** The coroutine of a lazy launch, as kotlinx's own: the block runs once the job is started. */
class LazyStandaloneCoroutine(parentContext: CoroutineContext, block: suspend CoroutineScope.() -> Unit) :
    StandaloneCoroutine(parentContext, false) {
    private val continuation = block.createCoroutineUnintercepted(this, this)

    override fun onStart() {
        continuation.intercepted().resume(Unit)
    }
}
