package coroutines

import scheduling.DefaultDispatcher

/** The default dispatcher, as these callers read it. */
object Dispatchers {
    @JvmField
    val DEFAULT: DefaultDispatcher = DefaultDispatcher
}
