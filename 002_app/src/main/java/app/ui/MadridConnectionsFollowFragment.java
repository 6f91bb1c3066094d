/*
 * An onboarding step fragment that draws its content in a Compose view and reports to the hosting
 * activity when it is done. onCreate reads PREV_STEP_SKIPPED and NUX_FLOW_TYPE from the arguments
 * bundle, which must be present. addValueCallback uses the skipped flag to decide whether to add
 * an extra action bar call before the standard one. onViewCreated starts a collector bound to this
 * fragment's lifecycle. completeStepOnce uses hasNavigated so that completion is reported to the
 * host no more than once.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;

public final class MadridConnectionsFollowFragment extends BaseNuxFragment implements HeaderBinder2 {
    public static final String __redex_internal_original_name = "MadridConnectionsFollowFragment";
    /**
     * Set by completeStepOnce and never cleared in this class, so after the first call every later
     * call does nothing.
     */
    public boolean hasNavigated;
    public boolean isFirstLaunch;
    /**
     * Stays false until onCreate reads the arguments, so addValueCallback should run after
     * onCreate.
     */
    public boolean prevStepSkipped;
    public final LazyValue3 sessionRef = BundleHelper.lazySession(this);
    public final String moduleName = ParamKeys.lookupString(244);
    public final NuxSurface entryPoint = NuxSurface.DISCOVER_PEOPLE;
    public final String flowName;
    public final LazyValue3 viewModel;
    /**
     * Starts empty so the field is never null before onCreate replaces it.
     */
    public String nuxFlowType;

    public MadridConnectionsFollowFragment() {
        flowName = "MADRID_CONNECTIONS_FOLLOW";
        PermalinkLazyProvider provider = new PermalinkLazyProvider(this, 86);
        LazyValue3 owner = ParcelObjectReader.lazyOwner(ExperimentReader.ownerProducer(this, 92), 977);
        ClassHolder holder = BundleUtils2.newClassHolder(CallbackHolderState.class);
        viewModel = ParcelObjectReader.lazyViewModel(owner, ViewModelFactoryLambda.create(owner, 208), provider, holder, 209);
        nuxFlowType = "";
    }

    // Tells the hosting activity that this step is done, at most once.
    public static final void completeStepOnce(MadridConnectionsFollowFragment fragment, int result) {
        // The flag is set before the host lookup, so even when no host is found the step is
        // treated as completed and is not retried.
        if (!fragment.hasNavigated) {
            fragment.hasNavigated = true;
            StepHost host = StepHostFinder.find(fragment.requireActivity());
            // If the activity has no step host, the result is dropped without error.
            if (host != null) {
                host.completeStep(result);
            }
        }
    }

    @Override
    public final DeviceConfig getAnalyticsLoggingSession() {
        return BundleUtils2.getInteractor(this.sessionRef);
    }

    @Override
    public final void addValueCallback(ActionBarBuilder actionBarBuilder) {
        Preconditions.requireNonNull(actionBarBuilder);
        // NuxNavigator.A00 runs only when the previous step was skipped, using this fragment's
        // module name; the A01 call below runs in every case.
        if (this.prevStepSkipped) {
            NuxNavigator.A00(requireActivity(), actionBarBuilder, BundleUtils2.getInteractor(this.sessionRef), this.moduleName, true);
        }
        NuxNavigator.A01(requireContext(), new FragmentActionListener(this, 22), actionBarBuilder);
    }

    @Override
    public final NuxSurface getEntryPoint() {
        return this.entryPoint;
    }

    @Override
    public final ToolbarConfig getAnalyticsConfig() {
        return ToolbarConfig.defaultConfig();
    }

    @Override
    public final String getModuleName() {
        return this.moduleName;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // The token returned by markStart must be passed to markEnd to close the trace section
        // that wraps the setup.
        int iA02 = TraceUtils.markStart(127447313);
        super.onCreate(bundle);
        // requireArguments throws if the fragment was created without an arguments bundle, unlike
        // WaConnectFragment, which falls back to defaults.
        Bundle bundleRequireArguments = requireArguments();
        this.prevStepSkipped = BundleUtils2.getBooleanFromBundle(bundleRequireArguments, "PREV_STEP_SKIPPED");
        this.nuxFlowType = ViewHelper.getStringOrEmpty(bundleRequireArguments, "NUX_FLOW_TYPE");
        TraceUtils.markEnd(822469370, iA02);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        int iA02 = TraceUtils.markStart(1016408460);
        ComposeView composeView = ComposeViewFactory.createComposeView(this, ComposableLambdaFactory.composableLambda(new ClickHandlerThunk(this, 28), -961443703), BooleanHelper2.fragmentFlag(this));
        TraceUtils.markEnd(-1942018104, iA02);
        return composeView;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Preconditions.requireNonNull(view);
        super.onViewCreated(view, bundle);
        // Runs only once the view exists, so the suspend work can rely on the view being created.
        FlowCollector9.launchInLifecycle(this, new SuspendLambdaImpl2(this, null, 8));
    }
}
