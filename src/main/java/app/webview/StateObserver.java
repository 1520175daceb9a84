/*
 * Renders each MainState on the web view screen. An unhandled open-link event loads its URL into
 * the web view, then the view state picks which one of the progress bar, web view and
 * no-connection view is VISIBLE while the other two become GONE.
 */
package app.webview;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.lifecycle.Observer;

import events.OneTimeEvent;

/**
 * Observer for the web view state.
 */
public final class StateObserver implements Observer {
    public final ProgressBar progressBar;
    public final WebView webView;
    public final View noConnectionView;

    public StateObserver(ProgressBar progressBar, WebView webView, View noConnectionView) {
        this.progressBar = progressBar;
        this.webView = webView;
        this.noConnectionView = noConnectionView;
    }

    @Override
    public final void onChanged(Object value) {
        View progressBar;
        View noConnectionView;
        WebView webView;
        MainState mainState = (MainState) value;
        progressBar = this.progressBar;
        webView = this.webView;
        noConnectionView = this.noConnectionView;
        // A null state changes nothing, neither the loaded page nor the visibilities.
        if (mainState != null) {
            OneTimeEvent<String> openLinkEvent = mainState.openLinkEvent;
            if (openLinkEvent != null) {
                Object data = null;
                // LiveData replays the latest value to a new observer, e.g. after the view is
                // recreated; because handled is set here first, that replay does not load the URL
                // again.
                if (!openLinkEvent.handled) {
                    openLinkEvent.handled = true;
                    data = openLinkEvent.content;
                }
                String url = (String) data;
                if (url != null) {
                    webView.loadUrl(url);
                }
            }
            // A view state outside these three subclasses leaves every visibility as it was.
            final MainViewState mainViewState = mainState.viewState;
            // Exactly one of the three views is shown.
            if (mainViewState instanceof MainViewState.Loaded) {
                progressBar.setVisibility(View.GONE);
                webView.setVisibility(View.VISIBLE);
                noConnectionView.setVisibility(View.GONE);
            } else if (mainViewState instanceof MainViewState.Loading) {
                progressBar.setVisibility(View.VISIBLE);
                webView.setVisibility(View.GONE);
                noConnectionView.setVisibility(View.GONE);
            } else if (mainViewState instanceof MainViewState.Error) {
                progressBar.setVisibility(View.GONE);
                webView.setVisibility(View.GONE);
                noConnectionView.setVisibility(View.VISIBLE);
            }
        }
    }
}
