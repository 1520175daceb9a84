package app.attribution.link

import android.content.Context
import app.webview.PageAction
import app.webview.MainState
import deps.AppPreferences
import dispatch.DisposableDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import store.Action
import store.Middleware

/**
 * Starts collecting the link data on CollectData, unless a collection is already running.
 */
class CollectDataMiddleware(val context: Context, val preferences: AppPreferences) : Middleware<MainState> {

    override fun onStateChanged(
        dispatcher: DisposableDispatcher,
        action: Action,
        oldState: MainState,
        newState: MainState
    ) {
        if (action is PageAction.CollectData && !oldState.isCollectingData) {
            // Off the main thread: the advertising id may not be read there.
            CoroutineScope(Dispatchers.IO).launch {
                CollectDataCoroutine(this@CollectDataMiddleware, dispatcher).collect(this)
            }
        }
    }

    companion object {
        /** How long each collected value is waited for, in ms; the "aps" polls take about 12 s. */
        const val TIMEOUT = 15_000L
    }
}
