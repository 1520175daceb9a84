/*
 * Reads a preferences string up to three times, 4000 ms apart, and resumes the continuation once,
 * with the first non-null value or with null.
 */
package app.attribution.link

import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class PrefsStringPoller(
    private val middleware: CollectDataMiddleware,
    private val key: String,
    private val continuation: Continuation<String?>
) {

    suspend fun poll() {
        repeat(3) {
            val value = middleware.preferences.getString(key)
            if (value != null) {
                continuation.resume(value)
                return
            } else {
                delay(4000)
            }
        }
        // Reached after three misses and about 12 seconds of delays.
        continuation.resume(null)
    }

}
