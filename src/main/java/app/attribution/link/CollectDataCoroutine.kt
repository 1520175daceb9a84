/*
 * Builds the LinkData for the link request from two lookups run concurrently in the caller's
 * scope: the advertising id and the stored "aps" string. Each is awaited under
 * CollectDataMiddleware.TIMEOUT, and a failure or timeout leaves its field null instead of
 * stopping the dispatch.
 */
package app.attribution.link

import android.util.Log
import app.quamelor.xjnwv.main.model.LinkData
import app.webview.PageAction
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.gson.Gson
import dispatch.ActionListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.coroutines.suspendCoroutine

class CollectDataCoroutine(
    private val middleware: CollectDataMiddleware,
    private val dispatcher: ActionListener
) {

    suspend fun collect(scope: CoroutineScope) {
        val advertiserIdTask: Deferred<String?> = scope.async {
            try {
                val info: AdvertisingIdClient.Info = AdvertisingIdClient.getAdvertisingIdInfo(middleware.context)
                Log.d("AppLogger", "ATTR COUNTER ::: ADVERTISER DATA RECEIVED")
                info.id
            } catch (exception: Exception) {
                exception.printStackTrace()
                Log.d("AppLogger", "ATTR COUNTER ::: ${exception.message}")
                // A failed lookup yields null, so LinkData is still built, just without an
                // advertiser id.
                null
            }
        }

        val appsflyerTask: Deferred<String?> = scope.async {
            // The continuation goes to PrefsStringPoller, which resumes it from an IO coroutine
            // with the stored value, or with null after its last attempt.
            return@async suspendCoroutine<String?> { cont ->
                GlobalScope.launch(Dispatchers.IO) {
                    val poller = PrefsStringPoller(
                        middleware,
                        "aps",
                        cont
                    )
                    poller.poll()
                }
            }
        }

        val advertiserId = withTimeoutOrNull(CollectDataMiddleware.TIMEOUT) {
            advertiserIdTask.await()
        }
        // The two timeouts run one after the other, so collect can wait about twice TIMEOUT before
        // it dispatches.
        val appsflyerData: String? = withTimeoutOrNull(CollectDataMiddleware.TIMEOUT) {
            appsflyerTask.await()
        }

        val output = LinkData(
            advertiserId = advertiserId,
            appPackage = middleware.context.packageName,
            appsFlyer = if (appsflyerData != null) {
                Gson().fromJson(appsflyerData, LinkData.Appsflyer::class.java)
            } else {
                null
            }
        )

        // Dispatched even when advertiserId and appsFlyer are both null.
        dispatcher.accept(PageAction.LinkDataReady(output))
    }

}
