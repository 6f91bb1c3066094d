/*
 * An onboarding step that either shows a connect screen or skips itself, depending on the
 * experiment group resolved for the current session when the view is created. onCreate accepts a
 * missing arguments bundle and falls back to false and an empty flow type. In onCreateView, the
 * resolved group is stored in connectState, and its ordinal selects the title, subtitle and
 * illustration. On the shown path the screen also logs impressions and marks a NUX as seen. In the
 * skip group it marks its step state as skipped, reports completion with -1 and returns an empty
 * View. logConnectEvent, addValueCallback and the screen itself all log through the same
 * sessionRef.
 */
package app.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalnera.barcelona.R;
import com.dalnera.common.session.UserSession;

import redex.$StoreFenceHelper;

public final class WaConnectFragment extends BaseNuxFragment implements NuxScreen {
    public static final String __redex_internal_original_name = "WaConnectFragment";
    public static final FoaGate connectSource = FoaGate.WA_CONNECT;
    /**
     * Starts as CONTROL and is overwritten with the resolved group on every onCreateView call.
     */
    public ExperimentGroup connectState;
    public final String entryName;
    public final String logName;
    public String nuxFlowType;
    public boolean prevStepSkipped;
    public final LazyValue3 sessionRef;
    public final NuxSurface entryPoint = NuxSurface.FB_CONNECT;
    public final boolean showsHeader = true;

    public WaConnectFragment() {
        entryName = "wa_connect";
        sessionRef = BundleHelper.lazySession(this);
        logName = "WA_CONNECT";
        connectState = ExperimentGroup.CONTROL;
        nuxFlowType = "";
    }

    /**
     * Builds a CrosspostCallbackAlt from the fragment's session and logs the event against the
     * WA_CONNECT gate for the Instagram app type. It uses the session user's id parsed to a number
     * and passes the caller's map as extra data.
     */
    public static final void logConnectEvent(EventSource2 eventSource, WaConnectFragment waConnectFragment, java.util.Map map) {
        DeviceConfig interactor = BundleUtils2.getInteractor(waConnectFragment.sessionRef);
        new CrosspostCallbackAlt(interactor).logEvent(eventSource, connectSource, ThreadsAppType.INSTAGRAM, NumberParser.parseId(BundleUtils2.getUserSession(waConnectFragment.sessionRef).userId), null, map, null);
    }

    @Override
    public final DeviceConfig getAnalyticsLoggingSession() {
        return BundleUtils2.getInteractor(this.sessionRef);
    }

    @Override
    public final void addValueCallback(ActionBarBuilder actionBarBuilder) {
        Preconditions.requireNonNull(actionBarBuilder);
        // Like the other onboarding steps, this adds the A00 entry only when the previous step was
        // skipped; A01 runs in every case.
        if (this.prevStepSkipped) {
            NuxNavigator.A00(requireActivity(), actionBarBuilder, BundleUtils2.getInteractor(this.sessionRef), this.entryName, true);
        }
        NuxNavigator.A01(requireContext(), new DispatchingClickListener(this, 35), actionBarBuilder);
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
    public final boolean shouldShowHeader() {
        return this.showsHeader;
    }

    @Override
    public final String getModuleName() {
        return this.entryName;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        int iA02 = TraceUtils.markStart(-1511982737);
        super.onCreate(bundle);
        Bundle arguments = getArguments();
        // A missing bundle or missing key gives false; otherwise the stored boolean is passed to
        // FlagHelper.isSet as 1 or 0.
        this.prevStepSkipped = arguments != null ? FlagHelper.isSet(arguments.getBoolean("PREV_STEP_SKIPPED", false) ? 1 : 0, false) : false;
        Bundle arguments2 = getArguments();
        String string;
        // A missing bundle or a missing key both leave the empty string, so nuxFlowType is never
        // null.
        if (arguments2 == null || (string = arguments2.getString("NUX_FLOW_TYPE")) == null) {
            string = "";
        }
        this.nuxFlowType = string;
        TraceUtils.markEnd(230569577, iA02);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        int iA02 = TraceUtils.markStart(-2101247991);
        ConnectGroupResolver resolver = ConnectGroupResolver.INSTANCE;
        LazyValue3 session = this.sessionRef;
        // The assignment inside the expression stores the resolved group in connectState before
        // the ordinal is used to branch.
        int ordinal = (this.connectState = resolver.resolve(BundleUtils2.getUserSession(session), false)).ordinal();
        View view;
        int endMarker;
        // The first group skips this screen entirely.
        if (ordinal != 0) {
            int title;
            int subtitle;
            int image;
            // Ordinals 1 to 3 each set a title and subtitle string id and a drawable; for example,
            // ordinal 2 selects the post reach illustration.
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        // Only ordinals 0 to 3 are handled; any other group throws.
                        throw WhenBranchErrors.create();
                    }
                    title = 2131959567;
                    subtitle = 2131959566;
                    image = R.drawable.ig_illustrations_illo_whatsapp_ig_connect_refresh;
                } else {
                    title = 2131959569;
                    subtitle = 2131959568;
                    image = R.drawable.ig_illustrations_illo_post_reach_refresh;
                }
            } else {
                title = 2131959571;
                subtitle = 2131959570;
                image = R.drawable.ig_cross_app_linking_whatsapp_illustration;
            }
            ConnectFBContentfulInfo info = new ConnectFBContentfulInfo();
            info.title = title;
            info.subtitle = subtitle;
            info.image = image;
            // The volatile write keeps the stores into info ordered before the object is passed to
            // the Compose content.
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            SessionLogger logger = BundleUtils2.getSessionLogger(session);
            // Impressions are logged only on the shown path, using the entry name and the flow
            // type read in onCreate.
            NuxEventLogger.logImpression(logger, this.entryName, this.nuxFlowType, ImpressionExtras.create(logger));
            UserSession userSession = BundleUtils2.getUserSession(session);
            FoaGate gate = connectSource;
            // The NUX key is marked as seen before the upsell shown event is logged, and both use
            // the same key string.
            NuxSeenStore.markSeen(userSession, "IG_TO_WA_CREATION_NUX");
            UpsellEventLogger.logEvent(userSession, "upsell_screen_shown", "IG_TO_WA_CREATION_NUX");
            DeviceConfig interactor = BundleUtils2.getInteractor(session);
            new CrosspostCallbackAlt(interactor).logScreenImpression(gate, ThreadsAppType.INSTAGRAM);
            // The content thunk captures info, so the chosen title, subtitle and image reach the
            // Compose view.
            view = ComposeViewFactory.createComposeViewWithOptions(this, ComposableLambdaFactory.composableLambda(new ComposableContentThunk(34, this, info), -741815269), BooleanHelper2.fragmentFlag(this), false, false);
            endMarker = -734424701;
        } else {
            // The skip path marks the step as skipped and notifies analytics before asking the
            // host to complete with -1. With no host, nothing completes.
            getStepState().skipped = true;
            FragmentAnalytics.onFragmentSkipped(this, null, false);
            StepHost host = StepHostFinder.find(requireActivity());
            if (host != null) {
                host.completeStep(-1);
            }
            Context context = requireContext();
            // An empty View is still returned, because onCreateView must supply a view even when
            // the screen is skipped.
            view = new View(context);
            endMarker = -156909976;
        }
        // Each branch closes the trace with its own end marker, so shown and skipped runs can be
        // told apart.
        TraceUtils.markEnd(endMarker, iA02);
        return view;
    }

    @Override
    public final void onStart() {
        int iA02 = TraceUtils.markStart(1229583368);
        super.onStart();
        // Start analytics run on every onStart, after the superclass has started.
        FragmentAnalytics.onFragmentStarted(this);
        TraceUtils.markEnd(-710542726, iA02);
    }
}
