/*
 * Tests the package's updateThreadContext and restoreThreadContext on contexts that mix logging
 * ThreadContextElements with a Job: the log must show the elements set in context order and
 * restored in reverse order, each given the state its own update returned.
 */
package coroutines.threadcontext

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.ThreadContextElement
import org.junit.Assert.assertEquals
import org.junit.Test

class LibThreadContextTest {
    private class Element(val name: String, val log: MutableList<String>) : ThreadContextElement<String> {
        /**
         * Each instance makes a new key object, so two Elements in one context don't replace each
         * other.
         */
        override val key = object : CoroutineContext.Key<Element> {}
        override fun updateThreadContext(context: CoroutineContext): String {
            log.add("set $name")
            // The returned state names its element, so the log shows which state each restore
            // received.
            return "old $name"
        }
        override fun restoreThreadContext(context: CoroutineContext, oldState: String) {
            log.add("restore $oldState")
        }
    }

    @Test
    fun updatesEveryElementAndRestoresInReverseOrder() {
        val log = mutableListOf<String>()
        val context = Element("a", log) + Job() + Element("b", log)
        restoreThreadContext(context, updateThreadContext(context, null))
        assertEquals(listOf("set a", "set b", "restore old b", "restore old a"), log)

        log.clear()
        // One element plus a Job covers the single-element case.
        val single = Element("c", log) + Job()
        restoreThreadContext(single, updateThreadContext(single, null))
        assertEquals(listOf("set c", "restore old c"), log)
    }
}
