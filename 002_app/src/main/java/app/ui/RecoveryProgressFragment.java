package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.facebook.oxygen.sdk.app.installapi.contract.common.ErrorType;
import com.dalnera.barcelona.R;

/**
 * Fragment for a recovery-progress screen, built the same way as the progress fragment: one lazy
 * SupportStatus view model for status and one lazy InstallUiConfigViewModel for UI settings.
 * onCreateView inflates the layout named by the config's recovery spec. onViewCreated reports a
 * RecoveryScreenEvent, finds the screen's views, binds two click handlers, and observes the
 * recovery and progress states. If any step of that binding throws, the error is reported. An
 * InstallSheetFragment parent is then told to fall back with an unrecoverable internal error.
 */
public final class RecoveryProgressFragment extends TracedFragment {
    public final LazyValue3 statusViewModel;
    public final LazyValue3 uiConfigViewModel;

    public RecoveryProgressFragment() {
        // Each view model comes from a lazy owner producer, two factory lambdas made from it and
        // an extras producer bound to this fragment. Nothing resolves until first use.
        LazyValue3 fragmentVMLazy = StringResolver2.createLazy(new BoundListener2(this, 10), 84);
        ClassKeyFactory statusClassKey = ObjectHelpers.newClassHolder(SupportStatus.class);
        ViewModelFactoryLambda statusFactory2 = ViewModelFactoryLambda.create(fragmentVMLazy, 59);
        ViewModelFactoryLambda statusFactory3 = ViewModelFactoryLambda.create(fragmentVMLazy, 60);
        statusViewModel = PaintFactory.viewModelLazy(statusFactory2, PaintFactory.extrasProducer(fragmentVMLazy, this, 13), statusFactory3, statusClassKey);
        LazyValue3 fragmentBundleVMLazy = StringResolver2.createLazy(new BoundListener2(this, 11), 85);
        ClassKeyFactory uiConfigClassKey = ObjectHelpers.newClassHolder(InstallUiConfigViewModel.class);
        ViewModelFactoryLambda uiConfigFactory2 = ViewModelFactoryLambda.create(fragmentBundleVMLazy, 61);
        ViewModelFactoryLambda uiConfigFactory3 = ViewModelFactoryLambda.create(fragmentBundleVMLazy, 62);
        uiConfigViewModel = PaintFactory.viewModelLazy(uiConfigFactory2, PaintFactory.extrasProducer(fragmentBundleVMLazy, this, 14), uiConfigFactory3, uiConfigClassKey);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle savedInstanceState) {
        int traceToken = TraceTokens.begin(-740962578);
        Preconditions.checkIndex(layoutInflater, 0);
        // Resolves the UI config view model, if it has not resolved yet, and inflates the layout
        // resource from its recovery spec.
        View inflated = layoutInflater.inflate(InstallUiConfigViewModel.from(uiConfigViewModel).recoverySpec.layoutRes, container, false);
        TraceTokens.end(261741192, traceToken);
        return inflated;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        TextView v;
        LazyValue3 b;
        Fragment parentFragment;
        ProgressBar progressBar;
        TextView textView;
        TextView textView2;
        View group;
        TextView textView3;
        LazyValue3 vMLazy;
        Preconditions.requireNonNull(view);
        b = this.statusViewModel;
        // The screen event is sent outside the try, so a failure here is not caught by the
        // recovery handling below.
        PaintFactory.valueOf(b).onEvent(RecoveryScreenEvent.INSTANCE);
        try {
            vMLazy = this.uiConfigViewModel;
            // The repeated getValue calls only force the UI config view model to resolve; their
            // results are not used. A failure there is caught below like a missing view.
            vMLazy.getValue();
            // requireViewById fails when an id is missing from the inflated layout. Any such
            // failure jumps to the catch, leaving earlier bindings in place.
            v = (TextView) ViewUtils.requireViewById(view, R.id.cancel_text_button);
            ClickBinder2.bind(v, this, 16);
            vMLazy.getValue();
            vMLazy.getValue();
            progressBar = (ProgressBar) ViewUtils.requireViewById(view, R.id.progressbar);
            vMLazy.getValue();
            textView2 = (TextView) ViewUtils.requireViewById(view, R.id.progress_status);
            vMLazy.getValue();
            textView3 = (TextView) ViewUtils.requireViewById(view, R.id.progress_percentage);
            vMLazy.getValue();
            group = ViewUtils.requireViewById(view, R.id.recovery_viewgroup);
            vMLazy.getValue();
            textView = (TextView) ViewUtils.requireViewById(view, R.id.recovery_button);
            ClickBinder2.bind(textView, this, 17);
            vMLazy.getValue();
            TextView textView5 = (TextView) ViewUtils.requireViewById(view, R.id.recovery_subtitle);
            ((SupportStatus) PaintFactory.valueOf(b)).recoveryState.observe(this, new RecoveryStateObserver(3, textView, group, textView5, this));
            vMLazy.getValue();
            TextView cancelButton = v;
            ((SupportStatus) PaintFactory.valueOf(b)).progressState.observe(this, new ProgressObserver(progressBar, textView2, textView3, cancelButton, this));
            return;
        } catch (Throwable e) {
            ErrorReporter6.report(e, b);
            parentFragment = this.mParentFragment;
            // Only an InstallSheetFragment parent is told to fall back. With any other parent, or
            // none, the error is only reported and the screen stays partly bound.
            if (parentFragment instanceof InstallSheetFragment) {
                InstallSheetFragment installSheetFragment = (InstallSheetFragment) parentFragment;
                if (installSheetFragment != null) {
                    installSheetFragment.fallbackOnError(ErrorType.INTERNAL_UNRECOVERABLE);
                    return;
                }
                return;
            }
            return;
        }
    }
}
