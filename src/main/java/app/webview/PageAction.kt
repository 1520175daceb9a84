package app.webview

import app.quamelor.xjnwv.main.model.LinkData
import store.Action

/**
 * The page actions, reduced into a MainState by CoreReducer.PAGE.
 */
sealed class PageAction : Action {
    /** A URL to open: the saved one, or null on a first start. */
    data class SetUrl(@JvmField val url: String?) : PageAction()

    /** The connectivity result: true when online. */
    data class SetConnected(@JvmField val isConnected: Boolean) : PageAction()

    /** Starts collecting the link data. */
    data object CollectData : PageAction()

    /** The link request has been sent. */
    data object RequestSent : PageAction()

    /** The link received from the server, to open in the web view. */
    data class LinkReceived(@JvmField val link: String) : PageAction()

    /** The first page has loaded. */
    data object FirstPageLoaded : PageAction()

    /** The URL the web view shows. */
    data class UrlReceived(@JvmField val url: String) : PageAction()

    /** Asks ConnectivityMiddleware to check the network again. */
    data object CheckConnectivity : PageAction()

    /** The collected data, ready to send with the link request. */
    data class LinkDataReady(@JvmField val data: LinkData) : PageAction()
}
