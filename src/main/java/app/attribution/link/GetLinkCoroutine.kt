package app.attribution.link

import android.util.Log
import app.webview.ActionType
import navigation.NavigationEventType
import dispatch.ActionListener
import app.attribution.link.SafeCall as t_2

class GetLinkCoroutine(
    private val middleware: GetLinkMiddleware,
    private val encodedLink: String,
    private val dispatcher: ActionListener
) {

    suspend fun getLink() {
        t_2.v({
            Log.d("AppLogger", "URL REQUEST STARTED")
            return@v middleware.settingsApi.getSettings(encodedLink)
        }, { result ->
            Log.d("AppLogger", "URL REQUEST SUCCESS")
            Log.d("AppLogger", "$result")
            // An invalid result and a failed request both fall back to Home.
            if (result.isValid) {
                // The link is stored before dispatch. isValid is assumed to mean link is non-null;
                // if it is null, the !! throws inside this callback.
                middleware.preferences.putString("save_url", result.link)
                dispatcher.accept(ActionType.Failure(result.link!!))
            } else {
                dispatcher.accept(NavigationEventType.Home)
            }
        }, { throwable ->
            Log.d("AppLogger", "URL REQUEST FAIL")
            Log.d("AppLogger", "${throwable}")
            dispatcher.accept(NavigationEventType.Home)
        })
    }

}
