/*
 * Packs many three-argument callbacks into one Function3 object. The constructor stores an index,
 * and describeTarget maps that index to the owner class, method name and JVM signature handed to
 * FunctionReferenceBase. invoke switches on the same index, casts the three untyped arguments to
 * what that index expects and runs the matching logic, usually against the bound receiver.
 * Branches that break return Unit.INSTANCE, while cases 0, 2, 9, 12 and 22 return a computed value
 * or the caller's own callback.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.oxygen.preloads.integration.install.ig4a.igxmeta.IGMetaAiHsdpZariRepository;
import com.facebook.quicklog.QuickPerformanceLogger;
import com.dalnera.common.session.UserSession;
import com.dalnera.direct.realtime.modularsync.IGDMergedDataProvider;
import com.dalnera.direct.realtime.modularsync.IGDMergedDataProvider$observeTrackedRefresh$1$1;

import java.util.AbstractMap;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import redex.$StoreFenceHelper;

/**
 * Bound three-argument method reference; {@code switching_field} selects which target it calls.
 */
public final class MultiArityFunctionRef extends FunctionReferenceBase implements Function3 {
    /**
     * Set once in the constructor and read by invoke on every call, so one instance always behaves
     * as a single target. Paired indexes such as 5 and 6, 10 and 11, or 16 and 17 behave
     * identically.
     */
    public final int switching_field;

    /**
     * describeTarget is static, so it can run inside the this(...) call and have its result reach
     * the superclass constructor before any field is assigned.
     */
    public MultiArityFunctionRef(Object boundReceiver, int index) {
        this(boundReceiver, index, describeTarget(index));
    }

    private MultiArityFunctionRef(Object boundReceiver, int index, Object[] target) {
        // The array is read by position as owner class, method name and signature, which is the
        // order describeTarget returns them in.
        super(3, boundReceiver, (Class) target[0], (String) target[1], (String) target[2], 0);
        this.switching_field = index;
    }

    /**
     * Builds the description of the reference. Indexes 0 to 23 have explicit cases, and every
     * other value, including 24, falls to the default and describes onEndDateChanged.
     */
    private static Object[] describeTarget(int index) {
        Class ownerClass;
        String signature;
        String methodName;
        switch (index) {
            case 0:
                ownerClass = ShaderEffectPassIndex.class;
                signature = "getOrCompile(Ljava/lang/String;ILcom/dalnera/common/garvoria/GarvoriaContext;)Ljava/util/List;";
                methodName = "getOrCompile";
                break;
            case 1:
                ownerClass = SingleFlightCache.class;
                signature = "fetchConsentCookieNames(Ljava/lang/String;Lkotlin/jvm/functions/Function1;Lkotlin/jvm/functions/Function1;)V";
                methodName = "fetchConsentCookieNames";
                break;
            case 2:
                ownerClass = ContentPreallocator.class;
                signature = "maybePreallocateContent(Landroid/content/Context;Lcom/facebook/rendercore/ContentAllocator;Lcom/facebook/rendercore/PoolScope;)Z";
                methodName = "maybePreallocateContent";
                break;
            case 3:
                ownerClass = InstallButtonController.class;
                signature = "onInstallButtonClicked(Landroid/content/Context;ZLcom/facebook/oxygen/sdk/app/installapi/sdk/state/State;)V";
                methodName = "onInstallButtonClicked";
                break;
            case 4:
                ownerClass = ActivityHolder3.class;
                signature = "processPreviewFrame(Lcom/facebook/smartcapture/cameraapi/PreviewFrameData;Lcom/facebook/smartcapture/capture/SelfieCaptureAttempt;Lcom/facebook/smartcapture/capture/SelfieEvidenceRecorder;)V";
                methodName = "processPreviewFrame";
                break;
            // Pairs like 5/6, 7/8, 10/11 and 16/17 share one description here, and invoke treats
            // each pair the same way as well.
            case 5:
            case 6:
                ownerClass = MiniPdpAdapter.class;
                signature = "openMediaLightbox(Ljava/util/List;ILandroid/view/View;)V";
                methodName = "openMediaLightbox";
                break;
            case 7:
            case 8:
                ownerClass = MiniPdpAdapter.class;
                signature = "openSignalInfo(Lcom/dalnera/commercepage/fragment/CommercePageListItem$SignalInfoTarget;Ljava/lang/String;Ljava/lang/String;)V";
                methodName = "openSignalInfo";
                break;
            case 9:
                ownerClass = BrowserCoordinator.class;
                signature = "gridCardRevealOverflowPx(Landroidx/recyclerview/widget/RecyclerView;Lcom/dalnera/ads/destinationcard/DestinationCardContainer;F)Ljava/lang/Integer;";
                methodName = "gridCardRevealOverflowPx";
                break;
            case 10:
            case 11:
                ownerClass = CommercePageFragment.class;
                signature = "reportTilePdpPrefetchIncomplete(Ljava/lang/String;II)V";
                methodName = "reportTilePdpPrefetchIncomplete";
                break;
            case 12:
                ownerClass = IGDMergedDataProvider.class;
                signature = "observePendingRefresh(Lcom/meta/mdcore/intf/MDCoreTagFilter;Ljava/lang/String;Lkotlin/jvm/functions/Function1;)Lkotlin/jvm/functions/Function1;";
                methodName = "observePendingRefresh";
                break;
            case 13:
                ownerClass = BubbleCallbacks.class;
                signature = "onCommentBubbleLiked(Ljava/lang/String;Ljava/lang/String;Z)V";
                methodName = "onCommentBubbleLiked";
                break;
            case 14:
                ownerClass = ReelsTuningFragment.class;
                signature = "reportReel(Ljava/lang/String;ILcom/dalnera/user/model/User;)V";
                methodName = "reportReel";
                break;
            case 15:
                ownerClass = ProjectClickHandler.class;
                signature = "handleSuggestedProjectClick(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;)V";
                methodName = "handleSuggestedProjectClick";
                break;
            case 16:
            case 17:
                ownerClass = SeriesViewModel.class;
                signature = "emitDebugEvent(Ljava/lang/String;Ljava/lang/String;Ljava/util/Map;)V";
                methodName = "emitDebugEvent";
                break;
            // These four indexes describe DebugEventEmitter, a different owner from the
            // SeriesViewModel case above, although the method name and signature text are
            // identical.
            case 18:
            case 19:
            case 20:
            case 21:
                ownerClass = DebugEventEmitter.class;
                signature = "emitDebugEvent(Ljava/lang/String;Ljava/lang/String;Ljava/util/Map;)V";
                methodName = "emitDebugEvent";
                break;
            case 22:
                ownerClass = IGMetaAiHsdpZariRepository.class;
                signature = "fetch(Lcom/dalnera/common/session/UserSession;Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;";
                methodName = "fetch";
                break;
            case 23:
                ownerClass = EndTimePickerHost.class;
                signature = "onDateChanged(III)V";
                methodName = "onDateChanged";
                break;
            default:
                ownerClass = EndTimePickerHost.class;
                signature = "onEndDateChanged(III)V";
                methodName = "onEndDateChanged";
                break;
        }
        // The returned order is class, name, signature, not the order the locals were declared in;
        // the private constructor depends on this order.
        return new Object[] {ownerClass, methodName, signature};
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        // Each branch casts object, object2 and object3 to the types its index expects. A caller
        // passing the wrong types gets a ClassCastException at the first mismatched cast.
        switch (this.switching_field) {
            case 0: {
                String s = (String) object;
                int i = CollectionUtils4.asInt(object2);
                BinderContext binderContext = (BinderContext) object3;
                // The receiver is resolved through getReceiverOf from the string and this
                // reference. getOrCompile then gets the binder context first, followed by the
                // string and the int.
                return ((ShaderEffectPassIndex) ComposeUtils2.getReceiverOf(s, this)).getOrCompile(binderContext, s, i);
            }
            case 1: {
                String s = (String) object;
                Function1 function = (Function1) object3;
                CollectionUtils4.validateArgs(s, object2, function);
                // The middle argument is wrapped in a ValueFactory2 built with the constant 5
                // before loading. Nothing from load is returned, so the caller gets Unit.
                SingleFlightCache.load((SingleFlightCache) this.receiver, s, new ValueFactory2(object2, 5), function);
                break;
            }
            case 2: {
                Context context = (Context) object;
                SectionProvider sectionProvider = (SectionProvider) object2;
                RenderPoolScope poolScope = (RenderPoolScope) object3;
                CollectionUtils4.validateArgs(context, sectionProvider, poolScope);
                // This branch returns the preallocation result itself instead of Unit.
                return ContentPreallocator.maybePreallocateContent(context, sectionProvider, poolScope);
            }
            case 3: {
                Context context = (Context) object;
                boolean bl = CollectionUtils4.asBoolean(object2);
                ConnectionKind connectionKind = (ConnectionKind) object3;
                // Install-button handler. It logs the tap with the campaign fields, then either
                // launches the target through a deep link or package (useLaunchIntent) or runs the
                // experiment-gated metered-network or dialog flow. Some paths end by finishing the
                // activity, and others leave through break without finishing it.
                InstallButtonController eFX = (InstallButtonController) ComposeUtils2.getReceiverOf(context, this);
                ThreadsInstallHelper installHelper = ThreadsInstallHelper.INSTANCE;
                UserSession userSession = eFX.userSession;
                AnalyticsModule module = CommonUtils.getSessionKey("barcelona_custom_install_full_screen");
                InstallCampaign campaign = eFX.installCampaign;
                String campaignId = campaign.campaignId;
                String campaignName = campaign.campaignName;
                String campaignSource = campaign.campaignSource;
                String campaignMedium = campaign.campaignMedium;
                InstallTrigger trigger = InstallTrigger.INSTALL_BUTTON;
                String campaignContent = campaign.campaignContent;
                // Logging runs before any branching, so the tap is recorded even on paths that
                // exit early below.
                installHelper.logInstallButton(trigger, module, userSession, campaignId, campaignName, campaignSource,
                        campaignMedium, campaignContent);
                boolean useLaunchIntent = eFX.useLaunchIntent;
                String defaultPackage = "com.dalnera.android";
                Activity activity;
                // With useLaunchIntent set, a deep link URI takes precedence over launching the
                // package. The package falls back to defaultPackage when packageOverride is null.
                if (useLaunchIntent) {
                    activity = ContextUtils.asActivity(context);
                    String deepLinkUri = eFX.deepLinkUri;
                    if (deepLinkUri != null) {
                        DeviceUtils deviceUtils = DeviceUtils.INSTANCE;
                        Uri uri = UriParser.parse(deepLinkUri);
                        Intent intent = new Intent("android.intent.action.VIEW");
                        intent.setFlags(268435456);
                        intent.setData(uri);
                        IntentLauncher.startActivity(activity, intent);
                    } else {
                        String packageOverride = eFX.packageOverride;
                        DeviceUtils.launchPackage(activity, "com.dalnera.barcelona",
                                packageOverride != null ? packageOverride : defaultPackage);
                    }
                } else {
                    QuickPerformanceLogger perfLogger = eFX.perfLogger;
                    // The marker starts before the flow branches. markerEnd below records status 2
                    // when the install dialog shows and 3 for the other outcomes it records.
                    perfLogger.markerStart(150407421);
                    // ready is 1 only when connectionKind is a ReadyState. It feeds both the
                    // install_state annotation and the metered branch below.
                    int ready = connectionKind instanceof ReadyState ? 1 : 0;
                    perfLogger.markerAnnotate(150407421, "install_state", SharedUtils.getInstallStateName(connectionKind, ready));
                    // meteredFlow starts as the first flag's value. It is replaced by the real
                    // metered-network check only when both flags are on. With only the first flag
                    // on, that flag alone selects the metered branch, and with the first flag off
                    // the metered branch is never taken.
                    boolean meteredFlow = CollectionUtils4.isExperimentEnabled(
                            CollectionUtils4.getConfigReader(userSession, false), 36321988667784699L);
                    if (meteredFlow && CollectionUtils4.isExperimentEnabled(
                            MobileConfigProvider.getGate(userSession, false), 36321988667981310L)) {
                        Object systemService = context.getSystemService("connectivity");
                        // The connectivity service is null-checked before the cast to
                        // ConnectivityManager.
                        Preconditions.requireNonNullWithName(systemService, StringTable.getString(27));
                        meteredFlow = ((ConnectivityManager) systemService).isActiveNetworkMetered();
                    }
                    int failedAction = 3;
                    if (meteredFlow) {
                        // In the metered branch, a ready state receives the campaign and the
                        // boolean argument, stateListener is told about it, and the handler stops
                        // without finishing the activity.
                        if (ready != 0) {
                            ((SelectionListener3) connectionKind).onSelectionChanged(campaign, bl);
                            eFX.stateListener.invoke(connectionKind);
                            break;
                        }
                        // Not ready: the marker ends with status 3. Only a third flag lets the
                        // flow go on to launch the package and then finish the activity.
                        perfLogger.markerEnd(150407421, (short) 3);
                        if (!CollectionUtils4.isExperimentEnabled(MobileConfigProvider.getGate(userSession, false),
                                36321988668046847L)) {
                            break;
                        }
                        Activity storeActivity = ContextUtils.asActivity(context);
                        String packageOverride = eFX.packageOverride;
                        DeviceUtils.launchPackage(storeActivity, "com.dalnera.barcelona",
                                packageOverride != null ? packageOverride : defaultPackage);
                    } else {
                        // Non-metered branch: builds a full-screen, dismissible install dialog
                        // from the campaign, using the campaign subtitle as both subtitle and
                        // description.
                        DialogBuilder dialogBuilder = new DialogBuilder(context);
                        dialogBuilder.packageName = "com.dalnera.barcelona";
                        dialogBuilder.setup();
                        dialogBuilder.isFullScreen = dialogBuilder.isDismissible = true;
                        String subtitle = dialogBuilder.subtitle = campaign.subtitle;
                        dialogBuilder.campaignId = campaignId;
                        dialogBuilder.campaignName = campaignName;
                        dialogBuilder.campaignSource = campaignSource;
                        dialogBuilder.campaignMedium = campaignMedium;
                        dialogBuilder.description = subtitle;
                        dialogBuilder.iconUrl = campaign.iconUrl;
                        dialogBuilder.campaignContent = campaignContent;
                        boolean shown = DialogShower2.show(dialogBuilder.params, dialogBuilder.build());
                        perfLogger.markerEnd(150407421, shown ? (short) 2 : (short) failedAction);
                        ConfigReader configReader = MobileConfigProvider.getGate(userSession, false);
                        // After a shown dialog, the activity finishes only if the first flag is
                        // on. Otherwise a second flag may trigger onBackPressed and the handler
                        // stops. If the dialog failed to show, the fallback package launch and
                        // finish happen only when their own flag is on.
                        if (shown) {
                            if (!CollectionUtils4.isExperimentEnabled(configReader, 36321988667522552L)) {
                                if (CollectionUtils4.isExperimentEnabled(MobileConfigProvider.getGate(userSession, false),
                                        36321988667588089L)) {
                                    ContextUtils.asActivity(context).onBackPressed();
                                }
                                break;
                            }
                        } else {
                            if (!CollectionUtils4.isExperimentEnabled(configReader, 36321988669160969L)) {
                                break;
                            }
                            Activity storeActivity = ContextUtils.asActivity(context);
                            String packageOverride = eFX.packageOverride;
                            DeviceUtils.launchPackageWithFallback(storeActivity, null, "com.dalnera.barcelona",
                                    packageOverride == null ? "com.dalnera.android" : packageOverride);
                        }
                    }
                    // Shared exit for the non-launch-intent paths that did not break out above;
                    // the activity is resolved again here so it can be finished below.
                    activity = ContextUtils.asActivity(context);
                }
                activity.finish();
                break;
            }
            case 4: {
                PreviewFrame frame = (PreviewFrame) object;
                CaptureState2 captureState = (CaptureState2) object2;
                // The ActivityHolder3 instance comes from SessionProvider5.getOrCreate, called
                // with the frame, the capture state and this reference, rather than from the bound
                // receiver.
                ActivityHolder3.handle(frame, captureState, (LayerController) object3,
                        (ActivityHolder3) SessionProvider5.getOrCreate(frame, captureState, this));
                break;
            }
            case 5:
            case 6: {
                List list = (List) object;
                int i = CollectionUtils4.asInt(object2);
                View view = (View) object3;
                // The list and the view are both null-checked before the receiver opens the
                // lightbox at index i. openImageLightbox takes the view first.
                Preconditions.requireNonNull(list);
                Preconditions.requireNonNullArg(view);
                MiniPdpAdapter.openImageLightbox(view, (MiniPdpAdapter) this.receiver, list, i);
                break;
            }
            case 9: {
                RecyclerView recyclerView = (RecyclerView) object;
                View cardView = (View) object2;
                float f2 = CollectionUtils4.asFloat(object3);
                Context context = ((BrowserCoordinator) SessionProvider5.getOrCreate(recyclerView, cardView, this))
                        .container.getContext();
                // Each step from the container's context to its display metrics is null-checked,
                // and a height of zero or less also returns null instead of an Integer.
                if (context != null) {
                    Resources resources = context.getResources();
                    if (resources != null) {
                        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
                        if (displayMetrics != null) {
                            int heightPixels = displayMetrics.heightPixels;
                            if (heightPixels > 0) {
                                // The second argument is (int)(f2 * heightPixels) + 1. For f2 =
                                // 0.25 and heightPixels = 2000 that is 501. The cast truncates, so
                                // f2 = 0.1 with 1999 pixels gives 199 + 1 = 200.
                                return BooleanUtils.withLimit(BrowserCoordinator.computeOverflow(cardView, recyclerView),
                                        (int) (f2 * heightPixels) + 1);
                            }
                        }
                    }
                }
                return null;
            }
            case 10:
            case 11: {
                String s = (String) object;
                // The second argument goes through asInt, while the third goes through asIntOr,
                // which also receives the string.
                CommercePageFragment.logBatchPrefetchIncomplete(s, CollectionUtils4.asInt(object2),
                        ComposerHelpers.asIntOr(object3, s));
                break;
            }
            case 12: {
                // Refresh observation. For a tracked key that has no lastUpdated yet, this
                // restarts the refresh coroutine and returns a wrapping callback. Otherwise the
                // caller's own callback comes back unchanged.
                Preconditions.requireNonNull(object);
                Preconditions.requireNonNullArg(object3);
                IGDMergedDataProvider provider = (IGDMergedDataProvider) this.receiver;
                // The key pairs the first two arguments; object2 is not null-checked here, unlike
                // object and object3.
                Pair2 key = CollectionUtils4.pairOf(object, object2);
                provider.refreshCounter.get();
                AbstractMap trackedRefreshes = provider.trackedRefreshes;
                SwitchLambda9 callback;
                // The lookup, the state changes, the job swap and the callback creation all happen
                // under the map's lock, so concurrent calls for one key see a consistent count and
                // pending job.
                synchronized (trackedRefreshes) {
                    TrackedRefreshState state = (TrackedRefreshState) trackedRefreshes.get(key);
                    // Nothing tracked for this key, or it is already resolved: hand back the original callback.
                    if (state == null || state.lastUpdated != null) {
                        return object3;
                    }
                    // The state is reset to refreshing and count is bumped. The new count is
                    // captured so that both the launched coroutine and the returned callback carry
                    // this call's count.
                    state.status = Constants2.REFRESHING;
                    state.isReady = false;
                    state.isActive = false;
                    state.count++;
                    int count = state.count;
                    CancellableJob pending = state.pending;
                    // An earlier pending job is cancelled before state.pending is overwritten, so
                    // only the newest job stays referenced.
                    if (pending != null) {
                        pending.cancel(null);
                    }
                    CoroutineScopeHolder source = state.source;
                    state.pending = CommonUtils.launchCoroutine(
                            new IGDMergedDataProvider$observeTrackedRefresh$1$1(state, provider, key, null, count), source);
                    // The callback wraps the caller's object3 together with the same count,
                    // provider, state and key that the coroutine received.
                    callback = new SwitchLambda9(count, 20, provider, state, object3, key);
                }
                return callback;
            }
            case 13: {
                // Only the first two arguments are checked for null; nothing else happens and Unit
                // is returned.
                Preconditions.requireNonNull(object);
                Preconditions.requireNonNullValue(object2);
                break;
            }
            case 14: {
                String s = (String) object;
                int position = CollectionUtils4.asInt(object2);
                ChallengeItem challengeItem = (ChallengeItem) object3;
                // Report flow. It syncs session state, then an experiment flag chooses between the
                // newer ReportRequest and the legacy request. The report and a context-menu
                // interaction are logged either way.
                ReelsTuningFragment fragment = (ReelsTuningFragment) ComposeUtils2.getReceiverOf(s, this);
                SessionRefreshHelper.syncSessionState(fragment.getUserSession());
                boolean bl = CollectionUtils4.isExperimentEnabled(CollectionUtils4.getConfig(fragment.getUserSession()),
                        36316319310486198L);
                UserSession userSession = fragment.getUserSession();
                FragmentActivity fragmentActivity = fragment.getActivity();
                InstrumentationEventLogger instrumentationEventLogger = fragment.getComponent();
                ReportEntryPoint entryPoint = ReportEntryPoint.REELS_TUNER;
                ReportLocation location = ReportLocation.REELS_TUNER;
                if (bl) {
                    ReportRequest request = ContainerFactory.create(fragmentActivity, instrumentationEventLogger,
                            userSession, entryPoint, location, s);
                    String userId;
                    // responsible_user_id is added only when a challenge item exists and has a
                    // non-null user id.
                    if (challengeItem != null) {
                        userId = challengeItem.getUserId();
                    } else {
                        userId = null;
                    }
                    if (userId != null) {
                        request.extras.put("responsible_user_id", userId);
                    }
                    request.send();
                } else {
                    LegacyReportRequest legacyRequest = SessionScopedFactory.createValidated(fragmentActivity,
                            instrumentationEventLogger, userSession, entryPoint, location, s);
                    legacyRequest.challenge = challengeItem;
                    LegacyReportRequest.submit(legacyRequest);
                }
                // Because this logging follows the branch, both request paths log the same reason
                // and position and the same report interaction.
                ReportLogger.report(fragment.getUserSession(), ReportReasons.reasonFor(Constants2.REPORT_REASON_ID),
                        position);
                SuggestionAnalytics.logInteraction(fragment.getUserSession(), "reels_tuner", "context_menu_action",
                        ReelsTuningFragment.getTuningMode(fragment), null, "report");
                break;
            }
            case 15: {
                String s = (String) object;
                String s1 = (String) object2;
                String s2 = (String) object3;
                // The handler comes from getOrCreate with the two strings and this reference.
                // Service 221 is looked up unless the fragment arguments mark a standalone modal.
                ProjectClickHandler handler = (ProjectClickHandler) SessionProvider5.getOrCreate(s, s1, this);
                BaseBundle arguments = handler.mArguments;
                if (arguments == null || !arguments.getBoolean("is_standalone_modal")) {
                    EventLogger10.getService(221);
                }
                Object action;
                // An experiment flag picks between a topic-recommendation launch and an AI coach
                // launch. Both are dispatched below through the CoachLauncher service 246.
                if (CollectionUtils4.isExperimentEnabled(
                        CollectionUtils4.getConfig(CommonUtils.getUserSession(handler.host)), 2342167987179376037L)) {
                    ProjectRequest request = new ProjectRequest(null, s, s1, s, s2, "DEFAULT_TOPIC",
                            "projects_grid_topic_recommendation", null);
                    RecommendationLaunch launch = new RecommendationLaunch();
                    action = launch;
                    launch.request = request;
                } else {
                    AiCoachConfig config = new AiCoachConfig();
                    config.projectId = s;
                    config.variant = s2;
                    // n7, the project id length, goes to newBuilder with the prefix. After ":" and
                    // the id, a non-null variant appends ":cover:", its length, ":" and the
                    // variant, so s2 = "abc" ends the model in ":cover:3:abc". A null variant ends
                    // it in ":no_cover".
                    int n7 = s.length();
                    StringBuilder stringBuilder;
                    if (s2 != null) {
                        int n8 = s2.length();
                        stringBuilder = CollectionUtils4.newBuilder(n7, "ai_coach_suggested:");
                        stringBuilder.append(":");
                        stringBuilder.append(s);
                        stringBuilder.append(":cover:");
                        stringBuilder.append(n8);
                        stringBuilder.append(":");
                    } else {
                        stringBuilder = CollectionUtils4.newBuilder(n7, "ai_coach_suggested:");
                        stringBuilder.append(":");
                        stringBuilder.append(s);
                        s2 = ":no_cover";
                    }
                    config.model = stringBuilder.append(s2).toString();
                    config.id = s;
                    // Under the Java memory model, this write to a volatile field orders the
                    // config field stores before it.
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    AiCoachLaunch launch = new AiCoachLaunch();
                    action = launch;
                    launch.config = config;
                }
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                // A recommendation launch also logs a start-project click before launching. Any
                // action type other than the two built above throws from unexpectedType.
                if (action instanceof RecommendationLaunch) {
                    ProjectsEventLogger.getInstance(CommonUtils.getUserSession(handler.host))
                            .logStartProjectClick("projects_grid_topic_recommendation", s);
                    ((CoachLauncher) EventLogger10.getService(246)).launchRecommendation(handler,
                            CommonUtils.getUserSession(handler.host), ((RecommendationLaunch) action).request);
                    break;
                }
                if (!(action instanceof AiCoachLaunch)) {
                    throw CollectionUtils4.unexpectedType();
                }
                ((CoachLauncher) EventLogger10.getService(246)).launchAiCoach(handler,
                        CommonUtils.getUserSession(handler.host), ((AiCoachLaunch) action).config,
                        "projects_grid_topic_recommendation", null);
                break;
            }
            case 16:
            case 17: {
                // Only validateArgs runs on the three arguments, and Unit is returned.
                CollectionUtils4.validateArgs(object, object2, object3);
                break;
            }
            case 18:
            case 19:
            case 20:
            case 21: {
                // Same as the case above: validateArgs on the three arguments, then Unit.
                CollectionUtils4.validateArgs(object, object2, object3);
                break;
            }
            case 22: {
                UserSession userSession = (UserSession) object;
                String s = (String) object2;
                SuspendContinuation continuation = (SuspendContinuation) object3;
                // The receiver's fetch result is returned as is, with the given continuation
                // passed through.
                return ((IGMetaAiHsdpZariRepository) this.receiver).fetch(userSession, s, continuation);
            }
            case 23: {
                // Start-date change. The time of day comes from the current start, the date fields
                // are replaced, seconds are cleared, and then the start is clamped and rounded, a
                // matching end is derived and the state is published.
                int year = CollectionUtils4.asInt(object);
                int month = CollectionUtils4.asInt(object2);
                int day = CollectionUtils4.asInt(object3);
                EndTimePickerHost host = (EndTimePickerHost) this.receiver;
                PickerStateHolder stateHolder = host.state;
                ConnectorPageState value = (ConnectorPageState) stateHolder.getValue();
                TimeZone timeZone = TimeZone.getTimeZone(host.timeZoneId);
                Preconditions.requireNonNullTimeZone(timeZone);
                Calendar calendar = Calendar.getInstance(timeZone);
                long startMillis = value.startMillis;
                calendar.setTimeInMillis(startMillis);
                // Calendar months are zero-based, so month 0 is January. The hours and minutes set
                // from startMillis survive this call.
                calendar.set(year, month, day);
                boolean isAllDay = value.isAllDay;
                if (isAllDay) {
                    // Fields 11 and 12 are Calendar.HOUR_OF_DAY and Calendar.MINUTE, so all-day
                    // events are moved to midnight.
                    calendar.set(11, 0);
                    calendar.set(12, 0);
                }
                CodepointJoiner.clearSecondsAndMillis(calendar);
                long timeInMillis = calendar.getTimeInMillis();
                // Only timed events are rounded to five minutes and then coerced using the host's
                // minimum time.
                if (!isAllDay) {
                    long rounded = SharedUtils.roundToFiveMinutes(timeInMillis);
                    timeInMillis = MathUtils.coerceLongInRange(EndTimePickerHost.getMinTime(host), rounded);
                }
                Long endMillis;
                Number currentEnd;
                // Example for a timed event: start 10:00, end 11:00, new start 14:00 gives max(60
                // min, 10 min) + 14:00 = 15:00 before rounding. An end only 5 minutes after the
                // start is stretched to 10. All-day events keep the old end unless the new start
                // is later. With no end, endMillis stays null.
                if (value.hasEnd && (currentEnd = value.endMillis) != null) {
                    long longValue = currentEnd.longValue();
                    // Keep the previous duration (at least 10 minutes) when the start moves.
                    endMillis = isAllDay ? Math.max(longValue, timeInMillis)
                            : SharedUtils.roundToFiveMinutes(Math.max(longValue - startMillis, 600000L) + timeInMillis);
                } else {
                    endMillis = null;
                }
                // The new state is published before notification. The start change is always
                // notified, and the end change only when an end was derived.
                stateHolder.publish(ConnectorPageState.copyWith(value, endMillis, 4030, timeInMillis));
                EndTimePickerHost.notifyChanged(host, timeInMillis, isAllDay);
                if (endMillis != null) {
                    EndTimePickerHost.notifyEndChanged(host, endMillis.longValue(), isAllDay);
                }
                break;
            }
            case 24: {
                int year = CollectionUtils4.asInt(object);
                int month = CollectionUtils4.asInt(object2);
                int day = CollectionUtils4.asInt(object3);
                EndTimePickerHost host = (EndTimePickerHost) this.receiver;
                PickerStateHolder stateHolder = host.state;
                ConnectorPageState value = (ConnectorPageState) stateHolder.getValue();
                TimeZone timeZone = TimeZone.getTimeZone(host.timeZoneId);
                Preconditions.requireNonNullTimeZone(timeZone);
                Calendar calendar = Calendar.getInstance(timeZone);
                Number currentEnd = value.endMillis;
                // The end-date change starts from the current end, or from the start when there is
                // no end, so the existing time of day carries over to the new date.
                calendar.setTimeInMillis(currentEnd != null ? currentEnd.longValue() : value.startMillis);
                calendar.set(year, month, day);
                boolean isAllDay = value.isAllDay;
                if (isAllDay) {
                    calendar.set(11, 0);
                    calendar.set(12, 0);
                }
                CodepointJoiner.clearSecondsAndMillis(calendar);
                long timeInMillis = calendar.getTimeInMillis();
                // The new end is coerced with a maximum from getMaxTime, which is computed from
                // the start and the all-day flag; it is then published and notified.
                long endMillis = MathUtils.coerceLongInRange(
                        EndTimePickerHost.getMaxTime(host, value.startMillis, isAllDay), timeInMillis);
                stateHolder.publish(ConnectorPageState.copyWith(value, endMillis, 4031, 0L));
                EndTimePickerHost.notifyEndChanged(host, endMillis, isAllDay);
                break;
            }
            default: {
                // Reached by indexes 7 and 8 and any other index without its own case. It builds a
                // SignalInfoFragment with target, title and body arguments.
                PillKind target = (PillKind) object;
                String title = (String) object2;
                String body = (String) object3;
                MiniPdpAdapter adapter = (MiniPdpAdapter) this.receiver;
                Fragment fragment = new SignalInfoFragment();
                Bundle bundle = CommonUtils.newBundle();
                bundle.putString("signal_info_target", BooleanUtils.nameOf(target));
                bundle.putString("signal_info_title", title);
                bundle.putString("signal_info_body", body);
                fragment.setArguments(bundle);
                Fragment parentFragment = adapter.fragment.mParentFragment;
                // The fragment is committed as a modal through FragmentNavigator only when the
                // adapter's parent fragment is not a BottomSheetContainer.
                if (parentFragment instanceof BottomSheetContainer && parentFragment != null) {
                    break;
                }
                FragmentActivity activity = adapter.activity;
                UserSession userSession = adapter.userSession;
                FragmentNavigator navigator = new FragmentNavigator(activity, userSession);
                navigator.setFragment(fragment);
                navigator.useModal = true;
                navigator.commit();
                break;
            }
        }
        // Shared return value for every branch that breaks instead of returning.
        return Unit.INSTANCE;
    }
}
