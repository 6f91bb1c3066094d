/*
 * Keeps navigation and loading state for a WebView and provides a suspend call that waits on
 * navigation. awaitNavigation launches a NavigationBlock, holding the WebView and this navigator,
 * on the scope from DispatcherProvider.A00.A01 through CoroutineLauncher3.A00. If that call
 * returns without suspending, or the coroutine resumes later, the method throws
 * CollectionHelper.A12(). It therefore either suspends or throws.
 */
package com.dalnera.barcelona.common.ui.webview;

import X.CollectionHelper;
import X.CoroutineLauncher3;
import X.CoroutineScopeHolder;
import X.CoroutineScopeHolder2;
import X.CoroutineSingletons;
import X.Continuation;
import X.CoroutineUtils;
import X.LoadPageContinuation;
import X.NavigationBlock;
import X.ProjectEventBus;
import X.ResultUtils;
import X.DispatcherProvider;

import android.webkit.WebView;

import androidx.compose.runtime.MutableState;

public final class WebViewNavigator {
    public MutableState navigationState;
    public MutableState loadingState;
    public CoroutineScopeHolder coroutineScope;
    public ProjectEventBus eventBus;

    /**
     * The return type is CoroutineSingletons because the suspension marker is the only value this
     * method returns.
     */
    public final CoroutineSingletons awaitNavigation(WebView webView, Continuation continuation) {
        LoadPageContinuation loadPageContinuation;
        if (continuation instanceof LoadPageContinuation
                && ((LoadPageContinuation) continuation).$t == 11
                && (((LoadPageContinuation) continuation).A00 & Integer.MIN_VALUE) != 0) {
            loadPageContinuation = (LoadPageContinuation) continuation;
            // Clearing the marker bit restores the stored label 0 or 1.
            loadPageContinuation.A00 -= Integer.MIN_VALUE;
        } else {
            loadPageContinuation = new LoadPageContinuation(this, continuation, 11);
        }
        Object obj = loadPageContinuation.A02;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = loadPageContinuation.A00;
        if (i == 0) {
            ResultUtils.A01(obj);
            CoroutineScopeHolder2 coroutineScopeHolder2 = DispatcherProvider.A00.A01;
            NavigationBlock navigationBlock = new NavigationBlock(webView, this, null, 34);
            // Label 1 is set before launching, so a resume skips straight to the throw instead of
            // starting a second NavigationBlock.
            loadPageContinuation.A00 = 1;
            if (CoroutineLauncher3.A00(loadPageContinuation, coroutineScopeHolder2, navigationBlock) == coroutineSingletons) {
                return coroutineSingletons;
            }
        } else {
            // Any label other than 0 or 1 is an invalid resume and throws CoroutineUtils.A0b().
            if (i != 1) {
                throw CoroutineUtils.A0b();
            }
            ResultUtils.A01(obj);
        }
        // Never completes normally.
        throw CollectionHelper.A12();
    }
}
