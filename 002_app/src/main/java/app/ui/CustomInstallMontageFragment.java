/*
 * Renders an install screen as a Litho component whose inputs come from the fragment arguments,
 * the host activity and the user session. For social-proof pictures, usernames and count, a
 * non-null activity field wins over the argument. onCreateView builds the component, registers an
 * install-state listener with the activity's registry, may schedule a delayed runnable and keeps
 * the LithoView; rebuildComponent later swaps a freshly built component into that view.
 * onDestroyView undoes the registration and the scheduled runnable and clears the shared fields.
 * logInstallEvent reports an outcome with the time elapsed since startTimeMs, and
 * showInstallFragment adds an InstallStartedFragment to the back stack.
 */
package app.ui;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.facebook.litho.ComponentTree;
import com.facebook.litho.LithoView;
import com.facebook.oxygen.preloads.integration.install.ig4a.barcelonafullscreen.BarcelonaCustomInstallActivity;
import com.dalnera.common.session.UserSession;

import java.util.List;

import redex.$StoreFenceHelper;

public final class CustomInstallMontageFragment extends IgFragment {
    public static final String __redex_internal_original_name = "BarcelonaCustomInstallMontageFragment";
    /**
     * Baseline for the elapsed time logged by logInstallEvent, in epoch milliseconds: with
     * startTimeMs at 10000 and a clock reading of 12500, the event reports 2500.
     */
    public long startTimeMs;
    public ConnectionKind controller;
    /**
     * The listener and the registry it was added to are kept as a pair, so onDestroyView removes
     * that listener from that same registry.
     */
    public InstallStateCallback installListener;
    public InstallStateRegistry lifecycleHost;
    /**
     * Set by onCreateView and cleared by onDestroyView; while it is null, rebuildComponent builds
     * a component and then drops it.
     */
    public LithoView lithoView;
    public boolean installStarted;
    /**
     * The runnable posted on handler in onCreateView, kept so that onDestroyView can remove it
     * before it runs after the view is gone.
     */
    public Runnable pendingRunnable;
    public final String moduleName = "barcelona_custom_install_fullscreen";
    public final LazyValue3 userSessionLazy = ViewModelFactory2.lazyFor(this);
    /**
     * Supplies the tag under which showInstallFragment adds the started fragment.
     */
    public final LazyValue3 fragmentTagLazy = LazyFactory.createLazy(new ComposerTask(this, 5));
    public final ClipSettings2 markerLogger = ClockProvider.get();
    public final Handler handler = StringResolver2.createHandler();

    /**
     * Reads the UTM bundle afresh on each call, so a null argument bundle or a missing utm entry
     * passes null to UtmParams.fromBundle. The event carries the module tag, the session, the
     * installer lookup result, the elapsed milliseconds, a fixed source label, the five UTM fields
     * and the caller's step string.
     */
    public static final void logInstallEvent(InstallOutcome outcome, CustomInstallMontageFragment fragment, String step) {
        Bundle arguments = fragment.mArguments;
        UtmParams utmParams = UtmParams.fromBundle(arguments != null ? arguments.getBundle("utm") : null);
        long elapsedMs = System.currentTimeMillis() - fragment.startTimeMs;
        UserSession session = ObjectHelpers.getUserSession(fragment.userSessionLazy);
        ModuleTag moduleTag = ObjectHelpers.moduleTagOf(fragment.moduleName);
        String source = utmParams.source;
        String medium = utmParams.medium;
        String campaign = utmParams.campaign;
        String content = utmParams.content;
        String term = utmParams.term;
        Long elapsed = elapsedMs;
        InstallEventLogger.log(outcome, moduleTag, session, InstallerLookup.lookup(fragment.requireContext(), false), elapsed,
                "mini_downloader_am", source, medium, campaign, content, term, step);
    }

    /**
     * Packs the session token into a new bundle for the started fragment and records the
     * install_initiated marker point. It then adds the fragment through the parent fragment
     * manager with a back-stack entry, so pressing back pops it.
     */
    public static final void showInstallFragment(CustomInstallMontageFragment fragment) {
        Bundle bundle = ObjectHelpers.newBundle();
        ObjectHelpers.putSessionToken(bundle, ObjectHelpers.getUserSession(fragment.userSessionLazy).token);
        fragment.markerLogger.markerPoint(150407421, "install_initiated");
        Fragment installFragment = new InstallStartedFragment();
        installFragment.setArguments(bundle);
        TransactionBuilder transaction = FragmentHelpers.beginTransaction(fragment.getParentFragmentManager());
        transaction.add(installFragment, LazyValues.getTag(fragment.fragmentTagLazy));
        transaction.addToBackStack("BarcelonaCustomInstallMontageFragment");
        transaction.commit();
    }

    /**
     * Rebuilds the component from the current activity, arguments and session and sets it on
     * lithoView, without touching the listener or the delayed runnable. It differs from
     * onCreateView in the action id (23 rather than 22), the callback id (3 rather than 2) and the
     * lookup used for the username. requireActivity and requireArguments throw when the fragment
     * is not attached.
     */
    public static final void rebuildComponent(CustomInstallMontageFragment fragment) {
        Bundle arguments = fragment.mArguments;
        List profilePicUrls = null;
        UtmParams utmParams = UtmParams.fromBundle(arguments != null ? arguments.getBundle("utm") : null);
        BarcelonaCustomInstallActivity activity = (BarcelonaCustomInstallActivity) fragment.requireActivity();
        List activityProfilePics = activity.socialProofProfilePics;
        // The activity's list wins; otherwise the string array argument is turned into a list. A
        // null activity list with an argument of two URLs gives a two-item list, and no argument
        // at all leaves the list null.
        if (activityProfilePics == null) {
            String[] profilePics = fragment.requireArguments().getStringArray("social_proof_profile_pics");
            if (profilePics != null) {
                profilePicUrls = ArrayHelpers.asList(profilePics);
            }
        } else {
            profilePicUrls = activityProfilePics;
        }
        String activityUsernames = activity.socialProofUsernames;
        String usernames = activityUsernames == null
                ? fragment.requireArguments().getString("social_proof_usernames") : activityUsernames;
        Number bffsCount = activity.onboardedBffsCount;
        // A null activity count falls back to the argument, and Bundle.getInt returns 0 when that
        // key is absent.
        int onboardedBffsCount = bffsCount != null
                ? bffsCount.intValue() : fragment.requireArguments().getInt("social_proof_onboarded_bffs_num");
        boolean isPlayStoreMode = ObjectHelpers.getBooleanArg(fragment.requireArguments(), "is_play_store_mode");
        String appStoreUrl = fragment.requireArguments().getString("app_store_url");
        String campaignUrl = fragment.requireArguments().getString("campaign_url");
        LazyValue3 sessionLazy = fragment.userSessionLazy;
        UserSession session = ObjectHelpers.getUserSession(sessionLazy);
        AnalyticsModule analyticsModule = fragment.getAnalyticsModule();
        ConnectionKind connectionKind = fragment.controller;
        FragmentAction action = FragmentHelpers.actionFor(fragment, 23);
        ClipSettings2 logger = fragment.markerLogger;
        MontageCallback callback = new MontageCallback(fragment, 3);
        InstallSettings installSettings = activity.installSettings;
        boolean isInstallInProgress = activity.isInstallInProgress;
        String username = ViewUtils.usernameOf(ViewUtils.getService(ObjectHelpers.getUserSession(sessionLazy), CurrentUserKey.INSTANCE));
        Integer campaignVariant = activity.campaignVariant;
        Preconditions.checkSession(session);
        Preconditions.checkAnalyticsModule(analyticsModule);
        Preconditions.checkLogger(logger);
        InstallMontageComponent component = new InstallMontageComponent();
        component.utmParams = utmParams;
        component.userSession = session;
        component.analyticsModule = analyticsModule;
        component.controller = connectionKind;
        component.onAction = action;
        component.performanceLogger = logger;
        component.profilePicUrls = profilePicUrls;
        component.usernames = usernames;
        component.onboardedBffsCount = onboardedBffsCount;
        component.isPlayStoreMode = isPlayStoreMode;
        component.appStoreUrl = appStoreUrl;
        component.campaignUrl = campaignUrl;
        component.montageCallback = callback;
        component.installSettings = installSettings;
        component.isInstallInProgress = isInstallInProgress;
        component.username = username;
        component.campaignVariant = campaignVariant;
        // store fence so the component's fields are published before use
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        LithoView view = fragment.lithoView;
        if (view != null) {
            view.setComponent(component);
        }
    }

    @Override
    public final AnalyticsLogger9 getUserSession() {
        return ObjectHelpers.getInteractor(this.userSessionLazy);
    }

    @Override
    public final String getModuleName() {
        return this.moduleName;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Every exit ends this trace, the throw path included, each with its own id.
        int traceToken = TraceTokens.startTrace(1799286985);
        Preconditions.checkNotNullParameter(inflater, 0);
        UtmParams utmParams = UtmParams.fromBundle(FragmentArgs.utmBundleOf(this));
        BarcelonaCustomInstallActivity activity = (BarcelonaCustomInstallActivity) requireActivity();
        List profilePicUrls = activity.socialProofProfilePics;
        if (profilePicUrls == null) {
            String[] profilePics = requireArguments().getStringArray("social_proof_profile_pics");
            if (profilePics != null) {
                profilePicUrls = ArrayHelpers.asList(profilePics);
            } else {
                profilePicUrls = null;
            }
        }
        String usernames = activity.socialProofUsernames;
        if (usernames == null) {
            usernames = requireArguments().getString("social_proof_usernames");
        }
        Number bffsCount = activity.onboardedBffsCount;
        int onboardedBffsCount = bffsCount != null
                ? bffsCount.intValue() : requireArguments().getInt("social_proof_onboarded_bffs_num");
        // An absent flag reads as false here.
        boolean isPlayStoreMode = requireArguments().getBoolean("is_play_store_mode", false);
        String appStoreUrl = requireArguments().getString("app_store_url");
        String campaignUrl = requireArguments().getString("campaign_url");
        // The listener is stored even when the registry is null; in that case it is never added,
        // and onDestroyView skips the removal.
        InstallStateRegistry registry = activity.getInstallStateRegistry();
        this.lifecycleHost = registry;
        ClipSettings2 logger = this.markerLogger;
        // The activity receives the same marker logger that the component uses.
        activity.performanceLogger = logger;
        InstallStateListener listener = new InstallStateListener(this, 1);
        this.installListener = listener;
        if (registry != null) {
            registry.addListener(listener);
        }
        LazyValue3 sessionLazy = this.userSessionLazy;
        // The runnable is posted only when the first session flag is on, with its delay read from
        // a second session value. It receives campaignUrl and is stored in pendingRunnable so it
        // can be cancelled.
        if (CollectionUtils4.getBooleanFlag(ViewHelpers3.sessionOf(sessionLazy), 36321988669160969L)) {
            OpenInstagramInstallRunnable runnable = new OpenInstagramInstallRunnable(this, campaignUrl);
            this.pendingRunnable = runnable;
            this.handler.postDelayed(runnable, CollectionUtils4.getLongFlag(ViewHelpers3.sessionOf(sessionLazy), 36603463645927069L));
        }
        UserSession session = ObjectHelpers.getUserSession(sessionLazy);
        AnalyticsModule analyticsModule = getAnalyticsModule();
        ConnectionKind connectionKind = this.controller;
        FragmentAction action = FragmentHelpers.actionFor(this, 22);
        MontageCallback callback = new MontageCallback(this, 2);
        InstallSettings installSettings = activity.installSettings;
        boolean isInstallInProgress = activity.isInstallInProgress;
        String username = CurrentUserStore.of(ObjectHelpers.getUserSession(sessionLazy)).user.username;
        Integer campaignVariant = activity.campaignVariant;
        Preconditions.checkSession(session);
        Preconditions.checkAnalyticsModule(analyticsModule);
        Preconditions.checkLogger(logger);
        InstallMontageComponent component = new InstallMontageComponent();
        component.utmParams = utmParams;
        component.userSession = session;
        component.analyticsModule = analyticsModule;
        component.controller = connectionKind;
        component.onAction = action;
        component.performanceLogger = logger;
        component.profilePicUrls = profilePicUrls;
        component.usernames = usernames;
        component.onboardedBffsCount = onboardedBffsCount;
        component.isPlayStoreMode = isPlayStoreMode;
        component.appStoreUrl = appStoreUrl;
        component.campaignUrl = campaignUrl;
        component.montageCallback = callback;
        component.installSettings = installSettings;
        component.isInstallInProgress = isInstallInProgress;
        component.username = username;
        component.campaignVariant = campaignVariant;
        // store fence so the component's fields are published before use
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        // getContext is null when the fragment is detached; the trace is closed and an exception
        // is thrown before any view is created, leaving lithoView unchanged.
        Context context = getContext();
        if (context == null) {
            IllegalArgumentException exception = CollectionUtils4.newIllegalArgumentException();
            TraceTokens.endTrace(1573694221, traceToken);
            throw exception;
        }
        // Kept in lithoView so that rebuildComponent can replace the component later.
        LithoView view = this.lithoView = LithoViewFactory.create(this, ComponentTree.A01(context, this, component));
        TraceTokens.endTrace(2097660686, traceToken);
        return view;
    }

    /**
     * Removes the listener while both references are still set, then clears them along with the
     * controller and the view, resets installStarted and cancels the pending runnable; super runs
     * only after all of that.
     */
    @Override
    public final void onDestroyView() {
        int traceToken = TraceTokens.startTrace(1207421317);
        InstallStateCallback listener = this.installListener;
        if (listener != null) {
            InstallStateRegistry registry = this.lifecycleHost;
            if (registry != null) {
                registry.removeListener(listener);
            }
        }
        this.installListener = null;
        this.lifecycleHost = null;
        this.controller = null;
        this.lithoView = null;
        this.installStarted = false;
        Runnable runnable = this.pendingRunnable;
        if (runnable != null) {
            this.handler.removeCallbacks(runnable);
        }
        this.pendingRunnable = null;
        super.onDestroyView();
        TraceTokens.endTrace(-1798105441, traceToken);
    }
}
