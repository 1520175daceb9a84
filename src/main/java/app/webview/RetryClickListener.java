package app.webview;

import android.view.View;
import android.widget.ProgressBar;

import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import coroutines.AbstractCoroutine;
import coroutines.CoroutineContexts;
import coroutines.LazyStandaloneCoroutine;
import coroutines.StandaloneCoroutine;


import kotlin.Unit;


import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/**
 * A listener for the "try again" button click.
 *
 * @param progressBar A [ProgressBar] that indicates loading progress.
 * @param noConnectionView A [View] that is displayed when there is no connection.
 * @param mainViewModel A [MainViewModel] that provides data for the app.
 * @param fragment A [WebViewFragment] for the app.
 */
public final class RetryClickListener implements View.OnClickListener {
    public final ProgressBar progressBar;
    public final View noConnectionView;
    public final MainViewModel viewModel;
    public final WebViewFragment fragment;

    public RetryClickListener(ProgressBar progressBar, View noConnectionView, MainViewModel mainViewModel, WebViewFragment fragment) {
        this.progressBar = progressBar;
        this.noConnectionView = noConnectionView;
        this.viewModel = mainViewModel;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Fields are copied to locals and passed on to the coroutine body built below.
        ProgressBar progressBar = this.progressBar;
        View noConnectionView = this.noConnectionView;
        MainViewModel mainViewModel = this.viewModel;
        WebViewFragment fragment = this.fragment;

        // Throws at once if the view model or fragment is null, before any coroutine is created.
        Intrinsics.checkNotNullParameter(mainViewModel, "$mainViewModel");
        Intrinsics.checkNotNullParameter(fragment, "this$0");

        CoroutineContext dispatcher = Dispatchers.getMain();
        // This object is the coroutine body. It gets the views and view model it needs to run the
        // retry.
        RetryCoroutine coroutine = new RetryCoroutine(progressBar, noConnectionView, mainViewModel, fragment, null);

        // Inlined default arguments of the coroutine launch
        if ((2 & 1) != 0) {
            dispatcher = EmptyCoroutineContext.INSTANCE;
        }
        // With these constant masks the dispatcher stays the main dispatcher, start is 1, and the
        // job is never lazy.
        int lazyStart = 0;
        int start;
        if ((2 & 2) != 0) {
            start = 1;
        } else {
            start = 0;
        }

        // Resolving the coroutine context for dispatchers
        CoroutineContext context = CoroutineContexts.foldCopies(EmptyCoroutineContext.INSTANCE, dispatcher, true);

        CoroutineDispatcher selectedDispatcher = Dispatchers.getDefault();
        // The default dispatcher is added only when the context names no interceptor, so a context
        // that already has a dispatcher keeps it.
        if (context != selectedDispatcher && context.get(ContinuationInterceptor.Key) == null) {
            context = context.plus(selectedDispatcher);
        }

        AbstractCoroutine<Unit> job;
        // The lazy job is used only for start mode 2. Here start is 1, so a StandaloneCoroutine is
        // created.
        if ((start == 2 ? 1 : lazyStart) != 0) {
            job = new LazyStandaloneCoroutine(context, coroutine);
        } else {
            job = new StandaloneCoroutine(context, true);
        }

        job.start(start, job, coroutine);  // Start the coroutine
    }

}
