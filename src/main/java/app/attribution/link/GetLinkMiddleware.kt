/*
 * Turns a LinkDataReady action into a request: the action's data goes through Gson to JSON, then
 * to one-line Base64, and GetLinkCoroutine sends it on the IO dispatcher with this middleware and
 * the dispatcher. preferences and settingsApi are built once for each middleware from the
 * Application.
 */
package app.attribution.link

import android.app.Application
import android.util.Base64
import app.network.ApiClient
import app.network.SettingsApi
import app.webview.PageAction
import app.webview.MainState
import com.google.gson.Gson
import deps.AppPreferences
import dispatch.DisposableDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import store.Action
import store.Middleware

/**
 * Sends the link request once the link data is ready: the data goes as Base64 of its JSON.
 */
class GetLinkMiddleware(app: Application) : Middleware<MainState> {
    val preferences = AppPreferences(app)
    val settingsApi: SettingsApi = ApiClient(preferences).service

    override fun onStateChanged(
        dispatcher: DisposableDispatcher,
        action: Action,
        oldState: MainState,
        newState: MainState
    ) {
        if (action is PageAction.LinkDataReady) {
            val encoded = Base64.encodeToString(Gson().toJson(action.data).toByteArray(), Base64.NO_WRAP)
            // RequestSent is dispatched synchronously, before the coroutine starts the request.
            dispatcher.accept(PageAction.RequestSent)
            CoroutineScope(Dispatchers.IO).launch {
                GetLinkCoroutine(this@GetLinkMiddleware, encoded, dispatcher).getLink()
            }
        }
    }
}

