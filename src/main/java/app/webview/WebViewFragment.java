package app.webview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.OnBackPressedDispatcherKt;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;

import app.quamelor.xjnwv.R;

import base.BaseFragment;


import toast.ToastObserver;
import kotlin.jvm.internal.Intrinsics;

/**
 * Fragment that displays the static page with the web view.
 */
public final class WebViewFragment extends BaseFragment {
    public WebViewFragment() {
        super(R.layout.fragment_web_view);
    }

    @Override
    @SuppressLint({"SetJavaScriptEnabled"})
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Checks the view first, so a null view fails before any setup runs.
        super.onViewCreated(view, bundle);
        final FragmentActivity activity = requireActivity();
        final Context context = requireContext();
        MainViewModel mainViewModel = new ViewModelProvider(this, viewModelFactory.getValue()).get(MainViewModel.class);
        final ProgressBar progressBar = (ProgressBar) view.findViewById(R.id.pb);
        final WebView webView = (WebView) view.findViewById(R.id.web_view);
        CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true);
        WebSettings webSettings = webView.getSettings();
        // Pages are always fetched from the network and never taken from the cache.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        // The page needs JavaScript and DOM storage. The SuppressLint above silences the lint
        // warning this line raises.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setSupportZoom(false);
        webView.setWebChromeClient(new ProgressChromeClient(mainViewModel));
        webView.setWebViewClient(new PageViewClient());
        // Throws if the activity has no back-press dispatcher.
        final OnBackPressedDispatcher onBackPressedDispatcher = activity.getOnBackPressedDispatcher();
        Intrinsics.checkNotNullExpressionValue(onBackPressedDispatcher, "activity.onBackPressedDispatcher");
        LifecycleOwner lifecycleOwner = getViewLifecycleOwner();

        // Add back press callback with custom handling
        OnBackPressedDispatcherKt.addCallback(onBackPressedDispatcher, lifecycleOwner, true, new BackPressHandler(webView, this, activity));
        // Bound to a lifecycle owner, so the dispatcher removes the callback when that owner is
        // destroyed.
        // Find the container views for no-connection state and retry button
        final View noInternetContainer = view.findViewById(R.id.no_connection_container);
        final View tryAgainButton = view.findViewById(R.id.try_again_btn);

        // Set up click listener for the retry button
        tryAgainButton.setOnClickListener(new RetryClickListener(progressBar, noInternetContainer, mainViewModel, this));

        // Observe state changes from the main view model
        mainViewModel.state.observe(lifecycleOwner, new StateObserver(progressBar, webView, noInternetContainer));
        // Observe toast messages from the main view model
        mainViewModel.toastMessages.observe(lifecycleOwner, new ToastObserver(context));
    }
}
