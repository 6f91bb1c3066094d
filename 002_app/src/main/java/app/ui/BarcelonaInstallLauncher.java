/*
 * Launches, prefetches for and installs a second app from this one. prefetchTextPostTimeline
 * builds one timeline request after several gate checks and parks it in the shared PrefetchState
 * returned by ServiceLocator3; that state's pendingRequest field stops a second prefetch from
 * starting. The two profile openers choose between a standalone link, an applink and a web URL.
 * launchPreloadsInstall works in a fixed order. It builds an InstallDecision from config gates and
 * stored eligibility, lets two gates override a failing decision, tries one install surface when
 * the decision passes, falls back to a prompt or the store when nothing launched, and ends by
 * logging the route taken.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.SystemClock;

import androidx.fragment.app.FragmentActivity;

import com.facebook.common.stringformat.StringFormatUtil;
import com.facebook.common.time.AwakeTimeSinceBootClock;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.facebook.oxygen.preloads.integration.install.barcelonadata.BarcelonaReferrerCustomData;
import com.facebook.oxygen.preloads.integration.install.ig4a.barcelonafullscreen.BarcelonaCustomInstallActivity;
import com.facebook.oxygen.preloads.integration.install.layout.LayoutFeatures;
import com.dalnera.common.session.UserSession;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.TreeMap;

import redex.$StoreFenceHelper;

public final class BarcelonaInstallLauncher {
    /**
     * Both constructors are empty, so INSTANCE holds no state and the int argument is ignored.
     */
    public static final BarcelonaInstallLauncher INSTANCE = new BarcelonaInstallLauncher(0);

    public BarcelonaInstallLauncher() {}

    public static final void prefetchTextPostTimeline(Activity activity, UserSession session) {
        // Each check below returns silently, so the prefetch runs only when all of them pass; a
        // null installer package ends it at once.
        String installerPackage = DeviceUtils.getInstallerPackage(activity);
        if (installerPackage == null) {
            return;
        }
        // The installer package must pass DeviceUtils.isVersionAtLeast against 0x158.
        if (!DeviceUtils.isVersionAtLeast(activity, installerPackage, 0x158)) {
            return;
        }
        if (!ComposerUtils.isGateEnabled(ExperimentGate3.getConfig(session, false), 36331613688197199L)) {
            return;
        }
        PrefetchState state = (PrefetchState) ServiceLocator3.get(session, 163856);
        // A non-null pendingRequest stops this call. The field is set further down, before
        // dispatch, so repeated calls build at most one request until something clears it.
        if (state.pendingRequest != null) {
            return;
        }
        UserSession stateSession = state.session;
        // This gate is read through state.session, not the session argument, and here an enabled
        // gate stops the prefetch. From this point on, stateSession supplies the user id and
        // config.
        if (ComposerUtils.isGateEnabled(ComposerUtils.getGateConfig(stateSession, false), 36325570669990171L)) {
            return;
        }
        LinkedHashMap extras = MapFactory.of(ParcelObjectReader.pairOf(StringTable.lookup(633), StringTable.lookup(1462)));
        String userId = stateSession.userId;
        // These are cold-start params for the state's user. ID_COUNTER.incrementAndGet gives each
        // params object the next counter value, and the extras map holds one pair built from two
        // string-table entries.
        TimelineRequestParams params = new TimelineRequestParams(null, FeedLoadReason.COLD_START, new TimelineConfig(Constants2.STATE_IDLE, null, null, null, 43200000L), null, userId, null, null, ComposerUtils.generateId(), EmptyExtras.INSTANCE, extras, null, TimelineRequestParams.ID_COUNTER.incrementAndGet());
        MobileConfigUnsafeContext mobileConfigUnsafeContext = (MobileConfigUnsafeContext) ExperimentGate3.getConfig(stateSession, false);
        String nonNullMobileConfigString = ListUtils5.getNonNullMobileConfigString(mobileConfigUnsafeContext, 36894563641657137L);
        // When As7 returns true for this id, the fixed text-post timeline path is used; otherwise
        // the endpoint comes from a string-table entry.
        String endpoint = mobileConfigUnsafeContext.As7(36330935083363753L) ? "feed/text_post_app_timeline/?__d=www" : StringTable.lookup(2130);
        Context context = state.context;
        // Display density times 245, truncated by the int cast; for example, a density of 2.625
        // gives 643.125, which is sent as "643".
        String valueOf = String.valueOf((int) (CommonUtils.getDisplayDensity(context) * 245.0f));
        GraphQlRequest request = RequestFactory2.createBinding(stateSession, CachedResponse.DEFAULT_POLICY, null, -2);
        request.setPriority(Constants2.STATE_ONE);
        request.endpoint = endpoint;
        request.addParam(StringTable.lookup(409), nonNullMobileConfigString);
        request.addParam(StringTable.lookup(148), valueOf);
        // Runs only after the endpoint and both params are set, and hands the params and
        // state.listener to the request.
        TimelineRequestConfigurer.configure(context, request, stateSession, params, state.listener);
        TagBuilder tagBuilder = request.build();
        // The request is parked before the cache reset and dispatch, so a nested or later call
        // already sees a pending request.
        state.pendingRequest = tagBuilder;
        // FLAG is set and the cached response cleared together under ResponseCache.LOCK, so code
        // holding that lock never sees one change without the other.
        synchronized (ResponseCache.LOCK) {
            ResponseCache.FLAG.set(true);
            ResponseCache.cached = null;
        }
        // The callback gets the shared state and is attached before Dispatcher9.attach, so it is
        // in place whenever the request completes.
        tagBuilder.callback = new PrefetchCallback(state, 1);
        Dispatcher9.attach(tagBuilder, null, 1285440136, 1, true);
    }

    public final void openUserProfile(Activity activity, ModuleInfo module, UserSession session, String username) {
        Preconditions.requireNonNullSession(session);
        Preconditions.requireNonNullModule(module);
        // Standalone devices get a username link shown through ToastHelper2.show, with a
        // MapFactory2 fallback built from the same arguments and code 19. Other devices open the
        // web profile through DeepLinkLauncher, tagged with the module name.
        if (DeviceUtils.isStandalone(activity)) {
            String str = StringFormatUtil.formatStrLocaleSafe("instagram://user?username=%s&source_application=%s", username, "com.dalnera.barcelona");
            Preconditions.requireNonNull(str);
            MapFactory2 fallbackAction = new MapFactory2(activity, module, session, username, 19);
            UnifiedMapper unifiedMapper = new UnifiedMapper(15);
            ToastHelper2.show(activity, str, fallbackAction, unifiedMapper, true);
            return;
        }
        String url = StringFormatUtil.formatStrLocaleSafe("https://dalnera.com/%s", username);
        String moduleName = module.getModuleName();
        DeepLinkLauncher.open(activity, session, AiTermsType.BARCELONA_DEEPLINK, url, moduleName);
    }

    /**
     * Three routes, tried in order: a standalone link by numeric id, an applink by id when either
     * package is installed, else the web profile by username. A null sourceApplication becomes
     * "com.dalnera.barcelona".
     */
    public final void openUserById(Activity activity, ModuleInfo module, UserSession session, String userId, String username, String sourceApplication) {
        Preconditions.checkIndex(session, 0);
        Preconditions.requireNonNullModule(module);
        if (DeviceUtils.isStandalone(activity)) {
            String str = StringFormatUtil.formatStrLocaleSafe("instagram://user?id=%s&id_type=igid&source_application=%s", userId, sourceApplication != null ? sourceApplication : "com.dalnera.barcelona");
            Preconditions.requireNonNull(str);
            // Unlike in openUserProfile, this fallback uses code 18, and it still receives the
            // username rather than the id.
            MapFactory2 fallbackAction = new MapFactory2(activity, module, session, username, 18);
            UnifiedMapper unifiedMapper = new UnifiedMapper(15);
            ToastHelper2.show(activity, str, fallbackAction, unifiedMapper, true);
            return;
        }
        PackageManager packageManager = activity.getPackageManager();
        // If either of two string-table package names is present, the route goes to the applink,
        // which keys on the numeric id; hasPackage is called with false for both.
        if (DeviceUtils.hasPackage(packageManager, StringTable.lookup(260), false) || DeviceUtils.hasPackage(packageManager, StringTable2.getString(155), false)) {
            String applinkUrl = StringFormatUtil.formatStrLocaleSafe("https://applink.dalnera.com/_uid/%s", userId);
            Preconditions.requireNonNull(applinkUrl);
            ToastHelper2.showApplink(activity, applinkUrl, true);
            return;
        }
        String webUrl = StringFormatUtil.formatStrLocaleSafe("https://dalnera.com/%s", username);
        String moduleName = module.getModuleName();
        DeepLinkLauncher.open(activity, session, AiTermsType.BARCELONA_DEEPLINK, webUrl, moduleName);
    }

    /**
     * Chooses and starts an install surface, falls back to a prompt or the store, then logs the
     * route. deeplink is used only in that final log, with a default when it is null.
     */
    public static final void launchPreloadsInstall(FragmentActivity activity, ModuleInfo module, UserSession session, String entryPoint, String deeplink) {
        String targetDeeplink = deeplink;
        // When ZeroFlagProvider reports this flag as enabled, the whole method does nothing,
        // including the final log.
        if (!ZeroFlagProvider.isEnabled(0x102, 0x63, false)) {
            StartupTracker startupTracker = StartupTracker.INSTANCE;
            AwakeTimeSinceBootClock.INSTANCE.now();
            SystemClock.elapsedRealtime();
            // appInfo may be null for an entry point the registry does not hold. Every read of its
            // fields below is guarded and falls back to appmanager_unknown or null.
            InstallAppInfo appInfo = (InstallAppInfo) AppInfoRegistry.registry.get(entryPoint);
            // For entry point "feed" the referrer is "ig4a_feed"; the store fallbacks rebuild the
            // same string.
            String referrer = StringUtils.concat("ig4a_", entryPoint);
            // One impression id is made per call and passed into every campaign, record and store
            // referrer built below.
            String impressionId = ViewUtils.getGuid();
            boolean launched = false;
            InstallDecision decision;
            // Resolves whether the preloads install flow may be used on this device.
            eligibility:
            {
                Integer source;
                InstallBlockReason blockReason;
                // With this gate off, the decision fails with MC_DISABLED and source STATE_ONE,
                // and the stored eligibility check is skipped.
                if (!ComposerUtils.isGateEnabled(ExperimentGate3.getConfig(session, false), 36315279927547049L)) {
                    source = Constants2.STATE_ONE;
                    blockReason = InstallBlockReason.MC_DISABLED;
                } else {
                    long eligibilityConfig = ComposerUtils.getLongParam(ExperimentGate3.getConfig(session, false), 36596754904582995L);
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    IndexedLambda indexedLambda = new IndexedLambda(48);
                    IndexedCheck indexedCheck = new IndexedCheck(11);
                    // Eligibility is read from the oxygen_install_eligibility preferences, opened
                    // with mode 0 (MODE_PRIVATE).
                    SharedPreferences prefs = activity.getSharedPreferences("oxygen_install_eligibility", 0);
                    Preconditions.requireNonNull(prefs);
                    ResultHolder resultHolder = ObjectHelpers.newResultHolder();
                    // check returns a pass flag and may also leave a finished decision in
                    // resultHolder through EligibilityCallback. A held decision wins over the flag
                    // and leaves the block unchanged.
                    boolean eligible = InstallEligibility.check(prefs, indexedCheck, indexedLambda, new EligibilityCallback(7, activity, session, resultHolder), eligibilityConfig);
                    decision = (InstallDecision) resultHolder.value;
                    if (decision != null) {
                        break eligibility;
                    }
                    source = Constants2.STATE_IDLE;
                    if (eligible) {
                        NoBlockReasons noReasons = NoBlockReasons.INSTANCE;
                        // A pass carries no block reasons and source STATE_IDLE. Its final true
                        // sets bypassed, which is the flag the launch step tests.
                        decision = new InstallDecision(source, "pass_preloads_eligibility", null, noReasons, true);
                        break eligibility;
                    }
                    blockReason = InstallBlockReason.OTHER;
                }
                // Both failing paths end here with a single reason. Its label becomes the decision
                // reason, or "other" when the label is null, and bypassed stays false.
                List reasons = Collections.singletonList(blockReason);
                InstallBlockReason firstReason = (InstallBlockReason) ListHelpers.firstOrNull(reasons);
                String reasonName;
                if (firstReason == null || (reasonName = firstReason.label) == null) {
                    reasonName = "other";
                }
                decision = new InstallDecision(source, reasonName, null, reasons, false);
            }
            bypass:
            {
                // Only a failing decision can be overridden. The dogfooding gate is checked first
                // and wins, then the eligibility-check gate. With neither gate on, the failing
                // decision stays and the launch step is skipped.
                if (!decision.bypassed) {
                    InstallBlockReason bypassReason;
                    if (ComposerUtils.isGateEnabled(ExperimentGate3.getConfig(session, false), 36321988666670581L)) {
                        bypassReason = InstallBlockReason.BYPASS_DOGFOODING;
                    } else {
                        if (!ComposerUtils.isGateEnabled(ExperimentGate3.getConfig(session, false), 36321988669160969L)) {
                            break bypass;
                        }
                        bypassReason = InstallBlockReason.BYPASS_ELIGIBILITY_CHECK;
                    }
                    String reasonName = bypassReason.label;
                    Integer source = Constants2.STATE_TWO;
                    List reasons = Collections.singletonList(bypassReason);
                    // The override keeps the gate's reason label, uses source STATE_TWO and sets
                    // bypassed.
                    decision = new InstallDecision(source, reasonName, null, reasons, true);
                }
            }
            // There are four surfaces in priority order: the custom install activity when its gate
            // is on, then the install screen fragment, then the dialog-builder intent when the
            // next gate is off, and otherwise the install sheet fragment.
            if (decision.bypassed) {
                if (ComposerUtils.isGateEnabled(ExperimentGate3.getConfig(session, false), 36321988666473971L)) {
                    String appSource = "appmanager_unknown";
                    String packageName;
                    String label;
                    String detail;
                    if (appInfo != null) {
                        packageName = appInfo.packageName;
                        label = appInfo.label;
                        detail = appInfo.detail;
                        appSource = appInfo.source;
                    } else {
                        packageName = "appmanager_unknown";
                        label = "appmanager_unknown";
                        detail = "appmanager_unknown";
                    }
                    // launched becomes true whatever A09 returns, so the fallbacks never run after
                    // this branch. The return value only picks the outcome label: STATE_TWO on
                    // success, STATE_ALT otherwise.
                    boolean launchInstall = BarcelonaCustomInstallActivity.A09(activity, activity, new InstallCampaign(packageName, label, detail, appSource, null, null, impressionId, null), session, null, false);
                    String sourceLabel = InstallSourceLabels.get(Constants2.STATE_TWO);
                    ThreadsInstallHelper.record(appInfo, module, session, referrer, impressionId, sourceLabel, decision.reason, decision.getBucketName(), CacheModeLabels.modeName(decision.source), decision.detail, launchInstall ? sourceLabel : InstallSourceLabels.get(Constants2.STATE_ALT));
                    launched = true;
                } else {
                    ValueHolder4 fragmentManager;
                    InstallDialogFragment dialog;
                    Bundle bundle;
                    if (ComposerUtils.isGateEnabled(ExperimentGate3.getConfig(session, false), 36315279927612586L)) {
                        String sourceLabel = InstallSourceLabels.get(Constants2.STATE_IDLE);
                        String reason = decision.reason;
                        String bucket = decision.getBucketName();
                        String mode = CacheModeLabels.modeName(decision.source);
                        String detail = decision.detail;
                        String appSource = null;
                        // Both fragment branches log before showing, with a null outcome, because
                        // show returns nothing to record.
                        ThreadsInstallHelper.record(appInfo, module, session, referrer, impressionId, sourceLabel, reason, bucket, mode, detail, null);
                        fragmentManager = ParcelObjectReader.getFragmentManager(activity);
                        LayoutFeatures features = LayoutFeaturesFactory.create(session);
                        String packageName;
                        String code;
                        String label;
                        String appDetail;
                        if (appInfo != null) {
                            packageName = appInfo.packageName;
                            code = appInfo.code;
                            label = appInfo.label;
                            appDetail = appInfo.detail;
                            appSource = appInfo.source;
                        } else {
                            packageName = null;
                            code = null;
                            label = null;
                            appDetail = null;
                        }
                        String userId = session.userId;
                        // The referrer data carries only the session's user id, serialized by
                        // toJson.
                        String referrerData = new BarcelonaReferrerCustomData(userId).toJson();
                        // Missing appInfo fields become appmanager_unknown, and in this branch the
                        // fifth campaign field is always that placeholder.
                        String campaignPackage = packageName == null ? "appmanager_unknown" : packageName;
                        String campaignLabel = label == null ? "appmanager_unknown" : label;
                        String campaignDetail = appDetail == null ? "appmanager_unknown" : appDetail;
                        String campaignSource = appSource == null ? "appmanager_unknown" : appSource;
                        String campaignCode = code == null ? "appmanager_unknown" : code;
                        InstallCampaign campaign = new InstallCampaign(campaignPackage, campaignLabel, campaignDetail, campaignSource, "appmanager_unknown", campaignCode, impressionId, referrerData);
                        dialog = new InstallScreenFragment();
                        bundle = InstallArgs.create(features, campaign);
                        dialog.setArguments(bundle);
                        // Both fragment branches show their dialog under this same tag.
                        dialog.show(fragmentManager, "MainEntryBottomSheetDialogFragment");
                        launched = true;
                    } else if (!ComposerUtils.isGateEnabled(ExperimentGate3.getConfig(session, false), 36315279927743659L)) {
                        DialogBuilder builder = new DialogBuilder(activity);
                        builder.packageName = "com.dalnera.barcelona";
                        builder.build();
                        builder.referrer = referrer;
                        // Without appInfo, only packageName and referrer are set on the builder,
                        // and the app fields, campaign and extras stay unset.
                        if (appInfo != null) {
                            builder.title = appInfo.packageName;
                            builder.subtitle = appInfo.detail;
                            builder.label = appInfo.label;
                            builder.source = appInfo.source;
                            builder.code = appInfo.code;
                            builder.campaign = impressionId;
                            String userId = session.userId;
                            builder.extras = new BarcelonaReferrerCustomData(userId).toJson();
                        }
                        // This is the only launch branch whose result can leave launched false,
                        // which sends the flow on to the fallbacks below.
                        launched = IntentLauncher.launch(builder.context, builder.getIntent());
                        String sourceLabel = InstallSourceLabels.get(Constants2.STATE_THREE);
                        ThreadsInstallHelper.record(appInfo, module, session, referrer, impressionId, sourceLabel, decision.reason, decision.getBucketName(), CacheModeLabels.modeName(decision.source), decision.detail, launched ? sourceLabel : InstallSourceLabels.get(Constants2.STATE_ALT));
                    } else {
                        String sourceLabel = InstallSourceLabels.get(Constants2.STATE_ONE);
                        String reason = decision.reason;
                        String bucket = decision.getBucketName();
                        String mode = CacheModeLabels.modeName(decision.source);
                        String detail = decision.detail;
                        String appSource = null;
                        ThreadsInstallHelper.record(appInfo, module, session, referrer, impressionId, sourceLabel, reason, bucket, mode, detail, null);
                        fragmentManager = ParcelObjectReader.getFragmentManager(activity);
                        LayoutFeatures features = LayoutFeaturesFactory.create(session);
                        boolean isEnabled = ComposerUtils.isGateEnabled(ExperimentGate3.getConfig(session, false), 36315279928333485L);
                        String packageName;
                        String code;
                        String label;
                        String appDetail;
                        if (appInfo != null) {
                            packageName = appInfo.packageName;
                            code = appInfo.code;
                            label = appInfo.label;
                            appDetail = appInfo.detail;
                            appSource = appInfo.source;
                        } else {
                            packageName = null;
                            code = null;
                            label = null;
                            appDetail = null;
                        }
                        String userId = session.userId;
                        String referrerData = new BarcelonaReferrerCustomData(userId).toJson();
                        String campaignPackage = packageName == null ? "appmanager_unknown" : packageName;
                        String campaignLabel = label == null ? "appmanager_unknown" : label;
                        String campaignDetail = appDetail == null ? "appmanager_unknown" : appDetail;
                        String campaignSource = appSource == null ? "appmanager_unknown" : appSource;
                        String campaignCode = code == null ? "appmanager_unknown" : code;
                        InstallCampaign campaign = new InstallCampaign(campaignPackage, campaignLabel, campaignDetail, campaignSource, "appmanager_unknown", campaignCode, impressionId, referrerData);
                        dialog = new InstallSheetFragment();
                        bundle = InstallArgs.create(features, campaign);
                        // Unlike the screen fragment, the sheet also gets the social-context gate
                        // value, the module name and the session in its arguments.
                        bundle.putBoolean("social_context_enabled", isEnabled);
                        bundle.putString("module_name", module.getModuleName());
                        SessionBundles.putSession(bundle, session);
                        dialog.setArguments(bundle);
                        dialog.show(fragmentManager, "MainEntryBottomSheetDialogFragment");
                        launched = true;
                    }
                }
            }
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            // Reached when the decision failed, or when the intent launch returned false.
            if (!launched) {
                String reason = decision.reason;
                String storeReferrer;
                if (appInfo != null) {
                    // appInfo.code doubles as the store referrer; a null value is replaced only in
                    // the store branch.
                    storeReferrer = appInfo.code;
                } else {
                    storeReferrer = null;
                }
                EventLogger10.log(602);
                DeeplinkTarget deeplinkTarget = new DeeplinkTarget(activity, session);
                String packageName = "appmanager_unknown";
                String label;
                String detail;
                String appSource;
                if (appInfo != null) {
                    packageName = appInfo.packageName;
                    label = appInfo.label;
                    detail = appInfo.detail;
                    appSource = appInfo.source;
                } else {
                    label = "appmanager_unknown";
                    detail = "appmanager_unknown";
                    appSource = "appmanager_unknown";
                }
                InstallCampaign campaign = new InstallCampaign(packageName, label, detail, appSource, null, null, impressionId, null);
                // There are three fallbacks in order: the custom install activity, now given
                // storeReferrer and true; a prompt, when deeplinkTarget is visible and its gate is
                // on; otherwise the store listing.
                if (ComposerUtils.isGateEnabled(ExperimentGate3.getConfig(session, false), 36320992234453228L)) {
                    boolean launchInstall = BarcelonaCustomInstallActivity.A09(activity, activity, campaign, session, storeReferrer, true);
                    String fallbackReferrer = StringUtils.concat("ig4a_", entryPoint);
                    String sourceLabel = InstallSourceLabels.get(Constants2.STATE_SIXTEEN);
                    ThreadsInstallHelper.record(appInfo, module, session, fallbackReferrer, impressionId, sourceLabel, reason, decision.getBucketName(), CacheModeLabels.modeName(decision.source), decision.detail, launchInstall ? sourceLabel : InstallSourceLabels.get(Constants2.STATE_ALT));
                } else if (deeplinkTarget.isVisible() && ComposerUtils.isGateEnabled(ExperimentGate3.getConfig(session, false), 36313622074035205L)) {
                    ThreadsInstallHelper.record(appInfo, module, session, StringUtils.concat("ig4a_", entryPoint), impressionId, InstallSourceLabels.get(Constants2.STATE_FOUR), reason, decision.getBucketName(), CacheModeLabels.modeName(decision.source), decision.detail, null);
                    ErrorCallback2 fallback = new ErrorCallback2(session, storeReferrer, impressionId, 27);
                    // With this gate on, a prompt already held in PromptHolder.active makes this
                    // call do nothing. Two more config flags must both be true to build a prompt;
                    // otherwise fallback.invoke runs at once, as it does when the gate is off.
                    if (ComposerUtils.isGateEnabled(ExperimentGate3.getConfig(session, false), 36320992234518765L)) {
                        if (PromptHolder.active == null) {
                            MobileConfigUnsafeContext mobileConfigUnsafeContext = (MobileConfigUnsafeContext) ExperimentGate3.getConfig(session, false);
                            if (mobileConfigUnsafeContext.As7(36321988668636677L) && mobileConfigUnsafeContext.As7(36321988666932726L)) {
                                LayoutRunnable dismissAction = new LayoutRunnable(activity, 2);
                                ActionLambda9 valueChangeAction = new ActionLambda9(0, activity, session, campaign, fallback);
                                ActionRunnable5 confirmAction = new ActionRunnable5(4, activity, fallback);
                                // valueChangeAction and confirmAction both receive fallback, while
                                // dismissAction gets only the activity.
                                CallbackHolder7 callbacks = new CallbackHolder7();
                                callbacks.onDismiss = dismissAction;
                                callbacks.onValueChange = valueChangeAction;
                                callbacks.onConfirm = confirmAction;
                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                SwitchLambda22 promptLambda = SwitchLambda22.create(callbacks, 38);
                                // active is set before the delayed post, so a call arriving during
                                // the 3000 ms delay finds it and does nothing.
                                PromptHolder.active = callbacks;
                                // promptLambda receives both this delayed run after 3000 ms and
                                // the query result, through ResultDispatcher3 and
                                // ConsentCallbackAdapter.
                                ParcelObjectReader.getMainHandler().postDelayed(new DelayedRunnable(promptLambda), 3000L);
                                QueryParamMap params = ObjectHelpers.newQueryParamMap();
                                QueryParamMap variables = ObjectHelpers.newQueryParamMap();
                                String deviceGuid = GuidProvider.provider.getGuid(activity);
                                // A null device GUID is sent as an empty string.
                                String guidValue = deviceGuid == null ? "" : deviceGuid;
                                params.write(PackedStrings.get(0, 9, 31), guidValue);
                                ClientContext clientContext = MapUtils.createClientContext(params, "os_platform", "android");
                                // params and variables are passed as TreeMaps, so their keys go in
                                // sorted; the client context also carries os_platform=android.
                                TreeMap paramTree = ComposerUtils.toTreeMap(params);
                                TreeMap variableTree = ComposerUtils.toTreeMap(variables);
                                EmptyParams emptyParams = EmptyParams.INSTANCE;
                                GraphQLQuery graphQLQuery = SharedHelpers2.toQuery(PandoRequestFactory.create(clientContext, "IgInstallScreenInfoQuery",
                                        "xig_install_screen_info", ComposerUtils.newPolicy(), paramTree, variableTree, emptyParams));
                                ConfigHolder configHolder = ParcelObjectReader.getConfigHolder(session);
                                ResultDispatcher3 resultDispatcher = new ResultDispatcher3(promptLambda, 8);
                                PandoRequestExecutor3.bindQueryRequest(new ConsentCallbackAdapter(promptLambda, 11), resultDispatcher, configHolder, graphQLQuery);
                            } else {
                                fallback.invoke(activity);
                            }
                        }
                    } else {
                        fallback.invoke(activity);
                    }
                } else {
                    ThreadsInstallHelper.record(appInfo, module, session, StringUtils.concat("ig4a_", entryPoint), impressionId, InstallSourceLabels.get(Constants2.STATE_FIVE), reason, decision.getBucketName(), CacheModeLabels.modeName(decision.source), decision.detail, null);
                    // A null app code falls back to a fixed package name as the referrer.
                    if (storeReferrer == null) {
                        storeReferrer = "com.dalnera.android";
                    }
                    // With a non-empty impression id, joinWith receives the referrer, the
                    // percent-encoded separator %26impression_id%3D and the id; with an empty id,
                    // the referrer is sent alone.
                    DeviceUtils.openStore(activity, null, "com.dalnera.barcelona", impressionId.length() != 0 ? StringUtils.joinWith(storeReferrer, "%26impression_id%3D", impressionId) : storeReferrer);
                }
            }
            // The log uses the given deeplink, or a fixed main-feed link when it is null.
            String feedDeeplink = deeplink == null ? "barcelona://mainfeed" : targetDeeplink;
            PostHog09 deeplinkTracker = ResultCallback19.getTracker(session);
            // The route is logged as preloads when a surface launched and as playstore otherwise,
            // even when a prompt or the custom activity ran as the fallback.
            deeplinkTracker.log(null, "com.dalnera.barcelona", "", feedDeeplink, launched ? "preloads" : "playstore", null, null, false);
        }
    }

    public BarcelonaInstallLauncher(int i) {}
}
