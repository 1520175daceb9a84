package app.webview;

import android.webkit.CookieManager;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Custom [WebViewClient] for handling events for navigating the static page.
 */
public final class PageViewClient extends WebViewClient {

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        // Every URL is loaded by the web view itself.
        return false;
    }

    @Override
    public final void onPageFinished(WebView webView, String url) {
        super.onPageFinished(webView, url);

        // Writes cookies set during the page load to storage.
        CookieManager.getInstance().flush();
    }
}
