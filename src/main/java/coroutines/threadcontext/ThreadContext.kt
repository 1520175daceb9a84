/*
 * Sets and restores per-thread state for each ThreadContextElement in a coroutine context.
 * updateThreadContext counts the elements with one fold and returns a sentinel for none, one
 * element's old value, or a ThreadState holding every old value. restoreThreadContext must get
 * that same result back.
 */
package coroutines.threadcontext

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

/**
 * Returned when the context has no thread elements, so that restore can skip the work by identity.
 */
private val noThreadElements = Symbol(4, "NO_THREAD_ELEMENTS")

private val countAll = CountAll
private val findOne = FindOne
private val updateState = UpdateState

/** The values saved by updateThreadContext, restored by restoreThreadContext in reverse order. */
private class ThreadState(val context: CoroutineContext, n: Int) {
    val values = arrayOfNulls<Any>(n)
    val elements = arrayOfNulls<ThreadContextElement<Any?>>(n)
    var i = 0
}

internal fun restoreThreadContext(context: CoroutineContext, oldState: Any?) {
    if (oldState === noThreadElements) return
    if (oldState is ThreadState) {
        // The updates are undone in reverse, last in first out, matching the order UpdateState
        // applied them.
        for (i in oldState.elements.indices.reversed()) {
            oldState.elements[i]!!.restoreThreadContext(context, oldState.values[i])
        }
    } else {
        // A bare old value means there was exactly one element, so that element is found again as
        // the first ThreadContextElement in the fold.
        val element = context.fold(null, findOne) as ThreadContextElement<Any?>
        element.restoreThreadContext(context, oldState)
    }
}

private fun countAllElements(context: CoroutineContext): Any =
    context.fold(0, countAll)!!

/**
 * Updates context of the current thread, if needed, and returns the previous context.
 */
internal fun updateThreadContext(context: CoroutineContext, oldState: Any?): Any? =
    when (val countOrElement = oldState ?: countAllElements(context)) {
        0 -> noThreadElements
        is Int -> context.fold(ThreadState(context, countOrElement), updateState)
        else -> (countOrElement as ThreadContextElement<Any?>).updateThreadContext(context)
    }

private object CountAll : (Any?, CoroutineContext.Element) -> Any? {
    override fun invoke(countOrElement: Any?, element: CoroutineContext.Element): Any? {
        if (element is ThreadContextElement<*>) {
            // Example with elements A, B and C: the starting 0 becomes A itself. A is not an Int,
            // so it counts as 1 and B gives 2, then C gives 3. Entries that are not elements pass
            // through unchanged.
            val oneMore = if (countOrElement is Int) countOrElement else 1
            return if (oneMore == 0) element else oneMore + 1
        }
        return countOrElement
    }
}

private object FindOne : (Any?, CoroutineContext.Element) -> Any? {
    override fun invoke(found: Any?, element: CoroutineContext.Element): Any? {
        if (found != null) return found
        return element as? ThreadContextElement<*>
    }
}

private object UpdateState : (ThreadState, CoroutineContext.Element) -> ThreadState {
    override fun invoke(state: ThreadState, element: CoroutineContext.Element): ThreadState {
        if (element is ThreadContextElement<*>) {
            val oldValue = element.updateThreadContext(state.context)
            state.values[state.i] = oldValue
            state.elements[state.i++] = element as ThreadContextElement<Any?>
        }
        return state
    }
}
