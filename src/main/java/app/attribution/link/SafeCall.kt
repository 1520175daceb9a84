package app.attribution.link

/**
 * Runs a suspending call: its result goes to onSuccess; a throw from either goes to onFailure.
 */
object SafeCall {
    suspend fun <T> call(block: suspend () -> T, onSuccess: suspend (T) -> Unit, onFailure: suspend (Throwable) -> Unit) {
        try {
            onSuccess(block())
        } catch (throwable: Throwable) {
            onFailure(throwable)
        }
    }
}
