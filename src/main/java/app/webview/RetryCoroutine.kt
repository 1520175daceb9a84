package app.webview

import android.view.View
import android.widget.ProgressBar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The body of a "try again" click: shows the progress bar, waits a moment and has the view model
 * check the connection again. A check that finds no connection leaves the state as it was, and an
 * equal state is not delivered again, so the current state is then shown once more.
 */
class RetryCoroutine(
    private val progressBar: ProgressBar,
    private val noConnectionView: View,
    private val viewModel: MainViewModel,
    private val fragment: WebViewFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : (CoroutineScope, Continuation<*>) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CoroutineScope, completion: Continuation<*>): Any? =
        ::retry.startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)

    private suspend fun retry() {
        progressBar.visibility = View.VISIBLE
        noConnectionView.visibility = View.GONE
        delay(DELAY_MS)
        viewModel.dispatch(PageAction.CheckConnectivity)
        delay(DELAY_MS)
        if (fragment.view != null) {
            viewModel.state.value = viewModel.state.value
        }
    }

    companion object {
        const val DELAY_MS = 1000L
    }
}
