/*
 * A configurable snippet plugin whose id, source, priority, mode and per-view state lookup come
 * from its public fields. attach stores the coroutine scope holder and, when viewLookup finds a
 * WebViewState for the view, installs a listener on it and launches a collection of its state.
 * detach clears that listener. injectSnippet later uses the stored scope to push a value derived
 * from the state into the page, so it does nothing until attach has run.
 */
package app.ui;

import android.webkit.WebView;

import com.facebook.gizmoplayer.bridge.gen.BridgeRuntimeKt;

import kotlin.jvm.functions.Function1;

public final class WebViewSnippet implements WebViewSnippetPlugin {
    public CoroutineScopeHolder bridge;
    public Integer priority;
    public String snippetId;
    public String snippetSource;
    public InjectionMode mode;
    public Function1 viewLookup;

    @Override
    public final void attach(WebView view, CoroutineScopeHolder bridge) {
        Preconditions.requireNonNull(view);
        Preconditions.requireNonNullValue(bridge);
        this.bridge = bridge;
        WebViewState viewState = (WebViewState) this.viewLookup.invoke(view);
        if (viewState == null) {
            return;
        }
        // The dispatch lambda reaches the view only through ObjectHelpers.newWeakReference rather
        // than holding it directly.
        DispatchLambda28 dispatchLambda28 = new DispatchLambda28(3, bridge, this, ObjectHelpers.newWeakReference(view));
        viewState.listener = new DispatchLambda11(0, viewState, dispatchLambda28, this);
        ValueHolder holder = ObjectHelpers.newZeroHolderB();
        FlowTransformCollector collector = new FlowTransformCollector(0, this, viewState.state);
        DispatcherType dispatcherType = DispatcherRegistry.instance;
        CoroutineLauncher.launch(LaunchContext.DEFAULT, new CollectTask(holder, collector, dispatchLambda28, null, 1), bridge);
    }

    @Override
    public final void observe(WebView view, Function1 observation, CoroutineScopeHolder bridge) {
        SnippetInstaller.install(view, this, bridge);
    }

    @Override
    public final void detach(WebView view) {
        Preconditions.requireNonNull(view);
        // viewLookup must be set before attach, detach or injectSnippet, since each of them
        // invokes it; a view without state is ignored.
        WebViewState viewState = (WebViewState) this.viewLookup.invoke(view);
        if (viewState == null) {
            return;
        }
        viewState.listener = null;
    }

    @Override
    public final String getSnippetId() {
        return this.snippetId;
    }

    @Override
    public final String getSnippetSource() {
        return this.snippetSource;
    }

    @Override
    public final Integer getPriority() {
        return this.priority;
    }

    @Override
    public final InjectionMode getMode() {
        return this.mode;
    }

    @Override
    public final void onActivityDestroy() {
    }

    @Override
    public final void onDestroyView() {
    }

    @Override
    public final void injectSnippet(WebView view) {
        Preconditions.requireNonNull(view);
        WebViewState viewState = (WebViewState) this.viewLookup.invoke(view);
        if (viewState == null) {
            return;
        }
        // A state that is not true sends MathUtils.normalize(1.0), and a true state sends 0.0.
        double value = !CollectionUtils4.isTrue(viewState.state.getValue()) ? MathUtils.normalize(1.0d) : 0.0d;
        CoroutineScopeHolder bridge = this.bridge;
        // bridge is set only by attach, so an injection before attach returns here without
        // running.
        if (bridge == null) {
            return;
        }
        BridgeRuntimeKt.runInScope(new InjectValueTask(view, this, null, value, 1), bridge);
    }

    @Override
    public final void onViewReady(WebView view) {
    }
}
