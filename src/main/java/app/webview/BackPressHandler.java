package app.webview;

import android.webkit.WebView;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

/**
 * Handler for the back-press behavior.
 * Goes back in the web view history if possible, otherwise pops the fragment back stack
 * when it holds more than one entry, otherwise finishes the activity.
 */
public final class BackPressHandler extends Lambda implements Function1 {
    public final WebView webView;
    public final WebViewFragment fragment;
    public final FragmentActivity activity;

    public BackPressHandler(WebView webView, WebViewFragment fragment, FragmentActivity activity) {
        super(1);
        this.webView = webView;
        this.fragment = fragment;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object argument) {
        OnBackPressedCallback callback = (OnBackPressedCallback) argument;
        Intrinsics.checkNotNullParameter(callback, "$this$addCallback");
        // Web history comes first, so back steps through pages before leaving the fragment.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            FragmentManager fragmentManager = fragment.getParentFragmentManager();
            // With exactly one entry the activity finishes instead of popping it.
            if (fragmentManager.getBackStackEntryCount() > 1) {
                fragmentManager.popBackStack();
            } else {
                activity.finish();
            }
        }
        // The caller expects a function result, so Unit is returned.
        return Unit.INSTANCE;
    }
}
