package app.attribution.link

import android.app.Application
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.core.content.ContextCompat
import app.webview.PageAction
import app.webview.MainState
import dispatch.DisposableDispatcher
import store.Action
import store.Middleware

class ConnectivityMiddleware(
    application: Application
) : Middleware<MainState> {
    private val connectivityManager =
        ContextCompat.getSystemService(application, ConnectivityManager::class.java) as ConnectivityManager

    override fun onStateChanged(
        dispatcher: DisposableDispatcher,
        action: Action,
        oldState: MainState,
        newState: MainState
    ) {
        if (action is PageAction.CheckConnectivity) {
            val caps: NetworkCapabilities? =
                connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
            // Only cellular, Wi-Fi and Ethernet count as online. No active network gives null
            // capabilities, which counts as offline.
            val hasInternet = caps != null && (caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                    caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                    caps.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET))
            // The status follows connectivity. CollectData is only sent when online, so losing the
            // connection leaves the current state in place.
            dispatcher.accept(PageAction.SetConnected(hasInternet))
            if (hasInternet) {
                dispatcher.accept(PageAction.CollectData)
            }
        }
    }

    /**
     * Nothing to set up, because it only reacts to CheckConnectivity actions.
     */
    override fun onAttach(dispatcher: DisposableDispatcher) {}
}
