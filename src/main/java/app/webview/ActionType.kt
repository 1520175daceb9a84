package app.webview

import app.quamelor.xjnwv.main.model.LinkData
import store.Action

/**
 * The page actions, reduced into a MainState by CoreReducer kind 1.
 */
sealed class ActionType : Action {
    /** A URL to open: the saved one, or null on a first start. */
    data class SetUrl(@JvmField val url: String?) : ActionType()

    /** The connectivity result: true when online. */
    data class SetLoading(@JvmField val isLoading: Boolean) : ActionType()

    /** Starts collecting the link data. */
    data object Clear : ActionType()

    /** The link request has been sent. */
    data object Retry : ActionType()

    /** The link received from the server, to open in the web view. */
    data class Failure(@JvmField val error: String) : ActionType()

    /** The first page has loaded. */
    data object Dismiss : ActionType()

    /** The URL the web view shows. */
    data class UrlReceived(@JvmField val url: String) : ActionType()

    /** Asks ConnectivityMiddleware to check the network again. */
    data object ConnectivityChanged : ActionType()

    /** The collected data, ready to send with the link request. */
    data class LinkDataReady(@JvmField val data: LinkData) : ActionType()
}
