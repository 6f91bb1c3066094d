/*
 * Fragment that renders one Litho BarcelonaInstallComponent, built from its arguments and from
 * data on its host BarcelonaCustomInstallActivity. onCreateView builds the component and registers
 * an install listener on the activity's event source. When a config flag is on, it also posts a
 * delayed CampaignTimeoutRunnable on the handler. onDestroyView undoes both and clears the view
 * state. rebuildComponent builds the same component again with fresh values and swaps it into the
 * existing LithoView. openInstallFragment puts an InstallInitiatedFragment on the back stack.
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

public final class BarcelonaCustomInstallFragment extends BaseSerpFragment {
    /**
     * Set in onCreateView and cleared in onDestroyView; rebuildComponent only updates the screen
     * while this is non-null.
     */
    public LithoView lithoView;
    /**
     * Passed unchanged into every component built here and reset to null in onDestroyView.
     */
    public ConnectionKind connectionKind;
    /**
     * The activity's event source and the listener added to it in onCreateView are both kept so
     * onDestroyView can remove that same listener before dropping them.
     */
    public InstallEventSource eventSource;
    public InstallEventListener installListener;
    /**
     * The pending timeout is kept so onDestroyView can remove it from the handler before it runs
     * against a destroyed view.
     */
    public Runnable delayedRunnable;
    public final ClipSettings2 performanceLogger = ClockProvider.get();
    /**
     * Container id read by openInstallFragment as the place for the new fragment.
     */
    public final LazyValue3 containerIdProvider = LazyFactory.lazy(new ComposerTask(this, 4));
    public final LazyValue3 sessionProvider = ViewModelFactory2.lazySession(this);
    public final String moduleName = "barcelona_custom_install_fullscreen";
    /**
     * Handler used both to post the delayed timeout and to remove it again.
     */
    public final Handler handler = StringResolver2.newMainHandler();

    /**
     * Rebuilds the component from the current arguments and activity data and sets it on the
     * existing LithoView, so the screen refreshes without recreating the view. Unlike
     * onCreateView, it does not touch the listener or the timeout. It wires its two actions with
     * different dispatcher codes (7 and 21 rather than 6 and 20).
     */
    public static final void rebuildComponent(BarcelonaCustomInstallFragment fragment) {
        List list;
        Bundle mArguments = fragment.mArguments;
        // A missing arguments bundle or a missing "utm" entry both lead to fromBundle(null).
        InstallCampaign campaign = InstallCampaign.fromBundle(mArguments != null ? mArguments.getBundle("utm") : null);
        // The cast requires this fragment to be hosted by BarcelonaCustomInstallActivity; any
        // other host throws ClassCastException.
        BarcelonaCustomInstallActivity activity = (BarcelonaCustomInstallActivity) fragment.requireActivity();
        List list2 = activity.profilePicUrls;
        // Profile pictures and usernames prefer the activity's values and fall back to the
        // arguments only when the activity field is null. An empty list from the activity is still
        // used as is.
        if (list2 == null) {
            String[] stringArray = fragment.requireArguments().getStringArray("social_proof_profile_pics");
            list = stringArray != null ? CollectionUtils.toList(stringArray) : null;
        } else {
            list = list2;
        }
        String str = activity.usernames;
        if (str == null) {
            str = fragment.requireArguments().getString("social_proof_usernames");
        }
        boolean booleanFromBundle = ObjectHelpers.getBooleanFromBundle(fragment.requireArguments(), "is_play_store_mode");
        String string = fragment.requireArguments().getString("app_store_url");
        String string2 = fragment.requireArguments().getString("campaign_url");
        UserSession userSession = ObjectHelpers.getUserSession(fragment.sessionProvider);
        ConnectionKind connectionKind = fragment.connectionKind;
        ReferenceDispatcher3 referenceDispatcher3 = new ReferenceDispatcher3(fragment, 7);
        ReferenceDispatcher2 referenceDispatcher2 = FragmentHelpers.referenceDispatcher(fragment, 21);
        ClipSettings2 performanceLogger = fragment.performanceLogger;
        Preconditions.requireNonNullValue(userSession);
        Preconditions.checkNotNull(performanceLogger);
        BarcelonaInstallComponent component = new BarcelonaInstallComponent();
        component.campaign = campaign;
        component.session = userSession;
        component.connectionKind = connectionKind;
        component.primaryAction = referenceDispatcher3;
        component.secondaryAction = referenceDispatcher2;
        component.profilePicUrls = list;
        component.usernames = str;
        component.performanceLogger = performanceLogger;
        component.isPlayStoreMode = booleanFromBundle;
        component.appStoreUrl = string;
        component.campaignUrl = string2;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        LithoView lithoView = fragment.lithoView;
        // Once onDestroyView has run, the view is null and the rebuilt component is simply
        // dropped.
        if (lithoView != null) {
            lithoView.setComponent(component);
        }
    }

    /**
     * Marks "install_initiated" on the performance logger, then shows an InstallInitiatedFragment
     * carrying the session token in the container from containerIdProvider.
     */
    public static final void openInstallFragment(BarcelonaCustomInstallFragment fragment) {
        Bundle bundle = ObjectHelpers.newBundle();
        ObjectHelpers.putSessionToken(bundle, ObjectHelpers.getUserSession(fragment.sessionProvider).token);
        fragment.performanceLogger.markerPoint(150407421, "install_initiated");
        Fragment installFragment = new InstallInitiatedFragment();
        installFragment.setArguments(bundle);
        TransactionBuilder transaction = FragmentHelpers.beginTransaction(fragment.getParentFragmentManager());
        transaction.setFragment(installFragment, CommonUtils.getIntValue(fragment.containerIdProvider));
        // The back stack entry under this name lets back navigation return to this screen.
        transaction.addToBackStack("BarcelonaCustomInstallFragment");
        transaction.commit();
    }

    @Override
    public DeviceConfig getUserSession() {
        return ObjectHelpers.getInteractor(this.sessionProvider);
    }

    @Override
    public String getModuleName() {
        return this.moduleName;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Every exit closes the trace with its own end id, both on the normal return and on the
        // throw when there is no context.
        int traceToken = TraceTokens.start(-1480593826);
        Preconditions.checkIndex(inflater, 0);
        Bundle mArguments = this.mArguments;
        InstallCampaign campaign = InstallCampaign.fromBundle(mArguments != null ? mArguments.getBundle("utm") : null);
        BarcelonaCustomInstallActivity activity = (BarcelonaCustomInstallActivity) requireActivity();
        List list = activity.profilePicUrls;
        if (list == null) {
            String[] stringArray = requireArguments().getStringArray("social_proof_profile_pics");
            list = stringArray != null ? CollectionUtils.toList(stringArray) : null;
        }
        String str = activity.usernames;
        if (str == null) {
            str = requireArguments().getString("social_proof_usernames");
        }
        // Unlike rebuildComponent, this reads the flag with getBoolean, so a missing flag counts
        // as false.
        boolean z = requireArguments().getBoolean("is_play_store_mode", false);
        String string = requireArguments().getString("app_store_url");
        String string2 = requireArguments().getString("campaign_url");
        // The activity supplies the event source, and this fragment's performance logger is also
        // stored on the activity, so the two share one logger. The listener is registered only if
        // a source exists.
        InstallEventSource eventSource = activity.getInstallEventSource();
        this.eventSource = eventSource;
        ClipSettings2 performanceLogger = this.performanceLogger;
        activity.performanceLogger = performanceLogger;
        FragmentInstallListener listener = new FragmentInstallListener(this, 0);
        this.installListener = listener;
        if (eventSource != null) {
            eventSource.addListener(listener);
        }
        // When the config flag is on, a timeout for the campaign URL is posted with a delay read
        // from config. It is stored so onDestroyView can cancel it.
        if (CollectionUtils4.isEnabled(ModelExtensionsKt.getMobileConfig(this.sessionProvider), 36321988669160969L)) {
            CampaignTimeoutRunnable timeoutRunnable = new CampaignTimeoutRunnable(this, string2);
            this.delayedRunnable = timeoutRunnable;
            this.handler.postDelayed(timeoutRunnable, CollectionUtils4.getLong(ModelExtensionsKt.getMobileConfig(this.sessionProvider), 36603463645927069L));
        }
        UserSession userSession = ObjectHelpers.getUserSession(this.sessionProvider);
        ConnectionKind connectionKind = this.connectionKind;
        ReferenceDispatcher3 referenceDispatcher3 = new ReferenceDispatcher3(this, 6);
        ReferenceDispatcher2 referenceDispatcher2 = FragmentHelpers.referenceDispatcher(this, 20);
        Preconditions.requireNonNullValue(userSession);
        Preconditions.checkNotNull(performanceLogger);
        BarcelonaInstallComponent component = new BarcelonaInstallComponent();
        component.campaign = campaign;
        component.session = userSession;
        component.connectionKind = connectionKind;
        component.primaryAction = referenceDispatcher3;
        component.secondaryAction = referenceDispatcher2;
        component.profilePicUrls = list;
        component.usernames = str;
        component.performanceLogger = performanceLogger;
        component.isPlayStoreMode = z;
        component.appStoreUrl = string;
        component.campaignUrl = string2;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        // The LithoView is created only when a context is available. Without one, the trace is
        // closed and an IllegalArgumentException is thrown.
        Context context = getContext();
        if (context != null) {
            this.lithoView = LithoTreeFactory.createLithoView(this, ComponentTree.A01(context, this, component));
            TraceTokens.end(1099029757, traceToken);
            return this.lithoView;
        }
        IllegalArgumentException exception = CollectionUtils4.newIllegalArgumentException();
        TraceTokens.end(481792433, traceToken);
        throw exception;
    }

    @Override
    public void onDestroyView() {
        int traceToken = TraceTokens.start(1591940721);
        // Tear-down mirrors onCreateView: remove the listener from the source it was added to,
        // clear the references, and cancel any pending timeout.
        InstallEventListener listener = this.installListener;
        if (listener != null) {
            InstallEventSource eventSource = this.eventSource;
            if (eventSource != null) {
                eventSource.removeListener(listener);
            }
        }
        this.installListener = null;
        this.eventSource = null;
        this.connectionKind = null;
        this.lithoView = null;
        Runnable runnable = this.delayedRunnable;
        if (runnable != null) {
            this.handler.removeCallbacks(runnable);
        }
        this.delayedRunnable = null;
        super.onDestroyView();
        TraceTokens.end(72774310, traceToken);
    }
}
