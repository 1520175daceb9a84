package app.webview;

import android.webkit.CookieManager;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * Client for intercepting progress updates of page loading.
 *
 * @param viewModel A view model that can process state events.
 */
public final class ProgressChromeClient extends WebChromeClient {
    public final MainViewModel viewModel;

    public ProgressChromeClient(MainViewModel mainViewModel) {
        super();
        this.viewModel = mainViewModel;
    }

    @Override
    public final void onProgressChanged(WebView webView, int newProgress) {
        super.onProgressChanged(webView, newProgress);
        // Cookies are written to storage on every progress step, so they persist even if loading
        // stops early.
        CookieManager.getInstance().flush();

        // Progress above 80 is treated as a loaded page
        if (newProgress > 80) {
            viewModel.dispatch(PageAction.FirstPageLoaded.INSTANCE);
        }

        if (webView != null) {
            String url = webView.getUrl();
            if (url != null) {
                // Sent on every progress callback that has a URL, so the same URL may be
                // dispatched many times.
                viewModel.dispatch(new PageAction.UrlReceived(url));
            }
        }
    }
}
