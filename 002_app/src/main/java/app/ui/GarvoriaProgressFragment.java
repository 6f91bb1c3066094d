/*
 * Fragment for a progress screen. It takes its layout and bindings from two lazily resolved view
 * models: a SupportStatus for progress and an InstallUiConfigViewModel for UI settings. The
 * constructor only sets up the lazy providers. The view models are first resolved when
 * onCreateView reads the UI config to pick the layout. onViewCreated then reports a
 * ProgressScreenEvent and hands the view, the progress spec and the progress view model to
 * ProgressViewBinder.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class GarvoriaProgressFragment extends TracedFragment {
    public boolean shown;
    public final LazyValue3 progressViewModel;
    public final LazyValue3 uiConfigViewModel;

    public GarvoriaProgressFragment() {
        // Each view model is wired from four pieces: a lazy owner producer, two factory lambdas
        // made from it, and an extras producer bound to this fragment. These are combined into a
        // lazy value keyed by the view model class.
        LazyValue3 fragmentVMLazy = StringResolver2.createLazy(new BoundListener2(this, 14), 88);
        ClassKeyFactory progressClassKey = ObjectHelpers.newClassHolder(SupportStatus.class);
        ViewModelFactoryLambda progressFactory2 = ViewModelFactoryLambda.create(fragmentVMLazy, 67);
        ViewModelFactoryLambda progressFactory3 = ViewModelFactoryLambda.create(fragmentVMLazy, 68);
        progressViewModel = PaintFactory.viewModelLazy(progressFactory2, PaintFactory.extrasProducer(fragmentVMLazy, this, 17), progressFactory3, progressClassKey);
        LazyValue3 fragmentBundleVMLazy = StringResolver2.createLazy(new BoundListener2(this, 15), 89);
        ClassKeyFactory uiConfigClassKey = ObjectHelpers.newClassHolder(InstallUiConfigViewModel.class);
        ViewModelFactoryLambda uiConfigFactory2 = ViewModelFactoryLambda.create(fragmentBundleVMLazy, 69);
        ViewModelFactoryLambda uiConfigFactory3 = ViewModelFactoryLambda.create(fragmentBundleVMLazy, 70);
        uiConfigViewModel = PaintFactory.viewModelLazy(uiConfigFactory2, PaintFactory.extrasProducer(fragmentBundleVMLazy, this, 18), uiConfigFactory3, uiConfigClassKey);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle savedInstanceState) {
        int traceToken = TraceTokens.begin(-1622126281);
        Preconditions.checkIndex(layoutInflater, 0);
        // Reading uiConfigViewModel here forces the lazy view model to resolve, so it must be
        // obtainable by the time the view is created. The layout id comes from its progress spec.
        View inflated = layoutInflater.inflate(InstallUiConfigViewModel.from(uiConfigViewModel).progressSpec.layoutId, container, false);
        // The end call closes the trace opened above by passing back its token. An exception
        // thrown by the inflate skips it.
        TraceTokens.end(1257996860, traceToken);
        return inflated;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Preconditions.requireNonNull(view);
        LazyValue3 b = this.progressViewModel;
        // The screen event is sent before binding, so the view model sees the screen as shown
        // before any observer is attached by the binder.
        PaintFactory.valueOf(b).onEvent(ProgressScreenEvent.INSTANCE);
        ProgressViewBinder.bind(view, this, InstallUiConfigViewModel.from(this.uiConfigViewModel).progressSpec, PaintFactory.valueOf(b), new BoundListener2(this, 16));
    }
}
