/*
 * Sends the encoded attribution data to the settings API and turns the outcome into one dispatched
 * action: LinkReceived for a valid result, otherwise NavigationAction.OpenCalorieApp.
 */
package app.attribution.link

import android.util.Log
import app.webview.PageAction
import navigation.NavigationAction
import dispatch.ActionListener

class GetLinkCoroutine(
    private val middleware: GetLinkMiddleware,
    private val encodedLink: String,
    private val dispatcher: ActionListener
) {

    suspend fun getLink() {
        SafeCall.call({
            Log.d("AppLogger", "URL REQUEST STARTED")
            return@call middleware.settingsApi.getSettings(encodedLink)
        }, { result ->
            Log.d("AppLogger", "URL REQUEST SUCCESS")
            Log.d("AppLogger", "$result")
            // An invalid result and a failed request both fall back to OpenCalorieApp.
            if (result.isValid) {
                // The link is stored under "save_url" before LinkReceived is dispatched.
                middleware.preferences.putString("save_url", result.link)
                // The non-null assertion throws if a valid result carries a null link.
                dispatcher.accept(PageAction.LinkReceived(result.link!!))
            } else {
                dispatcher.accept(NavigationAction.OpenCalorieApp)
            }
        }, { throwable ->
            Log.d("AppLogger", "URL REQUEST FAIL")
            Log.d("AppLogger", "${throwable}")
            dispatcher.accept(NavigationAction.OpenCalorieApp)
        })
    }

}
