package middleware

import app.network.SettingsApi
import app.webview.PageAction
import app.webview.MainState
import deps.AppPreferences
import dispatch.DisposableDispatcher
import java.util.Timer
import kotlin.concurrent.schedule
import store.Action
import store.Middleware

/**
 * Requests the first connectivity check when the store is attached, on the timer's thread; the
 * timer is stopped with the store. Later checks come from the try-again button. The link request
 * itself is GetLinkMiddleware's, so client and preferences are not needed here.
 */
class RequestMiddleware(
    private val timer: Timer,
    @Suppress("UNUSED_PARAMETER") client: SettingsApi,
    @Suppress("UNUSED_PARAMETER") preferences: AppPreferences
) : Middleware<MainState> {

    override fun onAttach(dispatcher: DisposableDispatcher) {
        timer.schedule(0) { dispatcher.accept(PageAction.CheckConnectivity) }
    }

    override fun onStateChanged(
        dispatcher: DisposableDispatcher,
        action: Action,
        oldState: MainState,
        newState: MainState
    ) {
    }

    override fun onDisposed(dispatcher: DisposableDispatcher) {
        timer.cancel()
    }
}
