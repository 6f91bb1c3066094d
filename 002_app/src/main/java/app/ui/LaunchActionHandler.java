/*
 * Dispatches a one-argument callback to one of several behaviours, chosen by the integer kind
 * given at construction; target holds the object that behaviour acts on. Kinds 0 and 1 take an
 * event from a full-screen fragment, pass it to that fragment's tracker and state holder, and then
 * log impression, dismiss or click analytics. Kinds 2 to 4 drive an app-install upsell fragment:
 * they open the installed package, start an install, or open the app store page. Kind 5 and every
 * other kind launch an Intent through a chosen launch strategy. Each branch casts target to the
 * type it expects, so kind and target must be paired correctly when the handler is built.
 */
package app.ui;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.BaseBundle;

import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.dalnera.common.session.UserSession;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LaunchActionHandler extends LambdaBase implements Function1
{
    /**
     * Selects the branch in invoke. Values 0 to 5 have their own case, and any other value,
     * negative ones included, goes to the default Intent-launching branch.
     */
    public final int kind;
    /**
     * Object the selected branch acts on. Its runtime type must match that branch's cast, such as
     * a Context for kind 5 or a ContextHolder for the default branch, or invoke fails with a
     * ClassCastException.
     */
    public final Object target;
    
    /**
     * Stores the kind and target pair without checking it, so a mismatched pair only shows up when
     * invoke runs.
     */
    public LaunchActionHandler(final Object o, final int kind) {
        this.kind = kind;
        this.target = o;
        super(1);
    }
    
    @Override
    public final Object invoke(final Object o) {
        switch (this.kind) {
            // Full-screen fragment event: every event goes to the dismiss handler's tracker and
            // the state holder before the special-case check, so ordinary events still update
            // state.
            case 0: {
                final OxEnrichedEvent oxEnrichedEvent = (OxEnrichedEvent)o;
                Preconditions.checkIndex(oxEnrichedEvent, 0);
                final BaseFullScreenFragment baseFullScreenFragment = (BaseFullScreenFragment)this.target;
                UnitTracker.INSTANCE.track((DismissHandler)baseFullScreenFragment.dismissHandler.getValue(), oxEnrichedEvent);
                ((EventStateHolder)baseFullScreenFragment.stateHolder.getValue()).onEvent(oxEnrichedEvent);
                // The && short-circuits, so dialogShown only flips for an event whose point name
                // matches. compareAndSet then lets only the first matching event through, and a
                // repeat of the same point name leaves the session alone.
                if (Preconditions.areEqual(oxEnrichedEvent.pointName, ActionSet.INSTANCE.ACTION_NAME) && baseFullScreenFragment.dialogShown.compareAndSet(false, true)) {
                    final Logger6 logger6 = (Logger6)baseFullScreenFragment.windowController.getValue();
                    // The window controller is used only when it is a WindowLogger; any other
                    // Logger6 implementation is skipped without effect.
                    if (logger6 instanceof WindowLogger) {
                        final WindowLogger windowLogger = (WindowLogger)logger6;
                        if (windowLogger != null) {
                            final TrackingSession session = windowLogger.session;
                            // The tracking session is finished with false only when both the
                            // owner's feature check and the config gate pass. If either fails,
                            // dialogShown stays set anyway, so no later event retries the finish.
                            if (session.owner.features.isEnabled(34) && CollectionUtils4.isGateEnabled(session.configReader, 36326481202599583L)) {
                                TrackingSession.finish(session, false);
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            // Install fragment event: after the same tracking and state forwarding as kind 0, the
            // event's name picks one of three logging paths. A name that matches none of them is
            // only tracked.
            case 1: {
                final OxEnrichedEvent oxEnrichedEvent2 = (OxEnrichedEvent)o;
                Preconditions.requireNonNull(oxEnrichedEvent2);
                final XavInstallFullScreenFragment xavInstallFullScreenFragment = (XavInstallFullScreenFragment)this.target;
                UnitTracker.INSTANCE.track((DismissHandler)((BaseFullScreenFragment)xavInstallFullScreenFragment).dismissHandler.getValue(), oxEnrichedEvent2);
                ((EventStateHolder)((BaseFullScreenFragment)xavInstallFullScreenFragment).stateHolder.getValue()).onEvent(oxEnrichedEvent2);
                final Integer name = oxEnrichedEvent2.name;
                // Impression path: isContinueEnabled works as a once-only latch set at the end of
                // this block, so impressions after the first log nothing.
                if (name == Constants2.KIND_IMPRESSION) {
                    if (!xavInstallFullScreenFragment.isContinueEnabled) {
                        final LazyValue3 viewModel = xavInstallFullScreenFragment.viewModel;
                        final UserSession userSession = ObjectHelpers.getUserSession(viewModel);
                        final Integer entryPoint = XavInstallFullScreenFragment.getEntryPoint(xavInstallFullScreenFragment);
                        final String entryPointOverride = XavInstallFullScreenFragment.getEntryPointOverride(xavInstallFullScreenFragment);
                        final String variant = XavInstallFullScreenFragment.getVariant(xavInstallFullScreenFragment);
                        final String nonEmptyEntryPoint = XavInstallFullScreenFragment.getNonEmptyEntryPoint(xavInstallFullScreenFragment);
                        final ContentSource2 fromArguments = ContentSource2.fromArguments(xavInstallFullScreenFragment.mArguments);
                        final BaseBundle mArguments = xavInstallFullScreenFragment.mArguments;
                        // Two impression records are written, one per logger, with the same values
                        // except that the second also carries the source module. The fallback
                        // reason comes from the arguments bundle and is null when the fragment has
                        // no arguments.
                        AnalyticsLogger3.logImpression(userSession, fromArguments, entryPoint, entryPointOverride, variant, nonEmptyEntryPoint, "standard",
                                mArguments != null ? mArguments.getString("fallback_reason_param") : null, true);
                        final AnalyticsLogger2 instance = AnalyticsLogger2.INSTANCE;
                        final UserSession userSession2 = ObjectHelpers.getUserSession(viewModel);
                        final Integer entryPoint2 = XavInstallFullScreenFragment.getEntryPoint(xavInstallFullScreenFragment);
                        final String sourceModule = ParcelBooleanReader.getSourceModule(xavInstallFullScreenFragment);
                        final String entryPointOverride2 = XavInstallFullScreenFragment.getEntryPointOverride(xavInstallFullScreenFragment);
                        final String variant2 = XavInstallFullScreenFragment.getVariant(xavInstallFullScreenFragment);
                        final String nonEmptyEntryPoint2 = XavInstallFullScreenFragment.getNonEmptyEntryPoint(xavInstallFullScreenFragment);
                        final ContentSource2 fromArguments2 = ContentSource2.fromArguments(xavInstallFullScreenFragment.mArguments);
                        final BaseBundle mArguments2 = xavInstallFullScreenFragment.mArguments;
                        instance.logImpression(userSession2, fromArguments2, entryPoint2, sourceModule, entryPointOverride2, variant2, nonEmptyEntryPoint2, "standard",
                                mArguments2 != null ? mArguments2.getString("fallback_reason_param") : null);
                        // The latch is set only after both log calls, so if either call throws, it
                        // stays open and a later impression tries the logging again.
                        xavInstallFullScreenFragment.isContinueEnabled = true;
                    }
                }
                else if (name == Constants2.KIND_DISMISS) {
                    // Dismiss path: skipped once isFirstLaunch is true. The click path sets that
                    // flag, so a dismiss that follows a click is not logged here.
                    if (!xavInstallFullScreenFragment.isFirstLaunch) {
                        final LazyValue3 viewModel2 = xavInstallFullScreenFragment.viewModel;
                        final UserSession userSession3 = ObjectHelpers.getUserSession(viewModel2);
                        final Integer entryPoint3 = XavInstallFullScreenFragment.getEntryPoint(xavInstallFullScreenFragment);
                        final String entryPointOverride3 = XavInstallFullScreenFragment.getEntryPointOverride(xavInstallFullScreenFragment);
                        final String variant3 = XavInstallFullScreenFragment.getVariant(xavInstallFullScreenFragment);
                        final String nonEmptyEntryPoint3 = XavInstallFullScreenFragment.getNonEmptyEntryPoint(xavInstallFullScreenFragment);
                        final ContentSource2 fromArguments3 = ContentSource2.fromArguments(xavInstallFullScreenFragment.mArguments);
                        Preconditions.requireNonNull(userSession3);
                        final NavigationEventBuilder create = NavigationEventBuilder.create(EventLoggerFactory.createLogger(userSession3));
                        // The navigation event is filled in only when the builder reports it is
                        // sampled. The AnalyticsLogger2 dismiss record below is written whether or
                        // not sampling passed.
                        if (ObjectHelpers.isSampled(create)) {
                            ParcelBooleanReader.setSourceTag(create, CodepointJoiner.resolveEventName(UpsellAction.UPSELL_DISMISS, create, entryPoint3, entryPointOverride3));
                            ProfileUserMapper.logPromotedApp(SourceApp.FACEBOOK, create, fromArguments3);
                            AnalyticsLogger3.logPromotedApp(create, userSession3, variant3, nonEmptyEntryPoint3, true);
                        }
                        final AnalyticsLogger2 instance2 = AnalyticsLogger2.INSTANCE;
                        final UserSession userSession4 = ObjectHelpers.getUserSession(viewModel2);
                        final Integer entryPoint4 = XavInstallFullScreenFragment.getEntryPoint(xavInstallFullScreenFragment);
                        final String sourceModule2 = ParcelBooleanReader.getSourceModule(xavInstallFullScreenFragment);
                        final String entryPointOverride4 = XavInstallFullScreenFragment.getEntryPointOverride(xavInstallFullScreenFragment);
                        final String variant4 = XavInstallFullScreenFragment.getVariant(xavInstallFullScreenFragment);
                        final String nonEmptyEntryPoint4 = XavInstallFullScreenFragment.getNonEmptyEntryPoint(xavInstallFullScreenFragment);
                        instance2.logDismiss(userSession4, ContentSource2.fromArguments(xavInstallFullScreenFragment.mArguments), entryPoint4, sourceModule2, entryPointOverride4, variant4, nonEmptyEntryPoint4);
                    }
                }
                else if (name == Constants2.KIND_CLICK) {
                    // Click path: isFirstLaunch is set before any logging, so every later dismiss
                    // event skips the dismiss logging.
                    xavInstallFullScreenFragment.isFirstLaunch = true;
                    final LazyValue3 viewModel3 = xavInstallFullScreenFragment.viewModel;
                    final UserSession userSession5 = ObjectHelpers.getUserSession(viewModel3);
                    final Integer entryPoint5 = XavInstallFullScreenFragment.getEntryPoint(xavInstallFullScreenFragment);
                    final String entryPointOverride5 = XavInstallFullScreenFragment.getEntryPointOverride(xavInstallFullScreenFragment);
                    final String variant5 = XavInstallFullScreenFragment.getVariant(xavInstallFullScreenFragment);
                    final String nonEmptyEntryPoint5 = XavInstallFullScreenFragment.getNonEmptyEntryPoint(xavInstallFullScreenFragment);
                    AnalyticsLogger3.logClick(userSession5, ContentSource2.fromArguments(xavInstallFullScreenFragment.mArguments), entryPoint5, entryPointOverride5, variant5, nonEmptyEntryPoint5, true);
                    final AnalyticsLogger2 instance3 = AnalyticsLogger2.INSTANCE;
                    final UserSession userSession6 = ObjectHelpers.getUserSession(viewModel3);
                    final Integer entryPoint6 = XavInstallFullScreenFragment.getEntryPoint(xavInstallFullScreenFragment);
                    final String sourceModule3 = ParcelBooleanReader.getSourceModule(xavInstallFullScreenFragment);
                    final String entryPointOverride6 = XavInstallFullScreenFragment.getEntryPointOverride(xavInstallFullScreenFragment);
                    final String variant6 = XavInstallFullScreenFragment.getVariant(xavInstallFullScreenFragment);
                    final String nonEmptyEntryPoint6 = XavInstallFullScreenFragment.getNonEmptyEntryPoint(xavInstallFullScreenFragment);
                    instance3.logTap(userSession6, ContentSource2.fromArguments(xavInstallFullScreenFragment.mArguments), entryPoint6, sourceModule3, entryPointOverride6, variant6, nonEmptyEntryPoint6);
                    // A click produces three records: a click through AnalyticsLogger3, a tap
                    // through AnalyticsLogger2, and this install event. Where kinds 3 and 4 pass
                    // the family device id and device id, this call passes the source module and
                    // null.
                    final InstallLogger installLogger = InstallLogger.forSession(ObjectHelpers.getUserSession(viewModel3));
                    final Context context = xavInstallFullScreenFragment.requireContext();
                    final Integer entryPoint7 = XavInstallFullScreenFragment.getEntryPoint(xavInstallFullScreenFragment);
                    final String variant7 = XavInstallFullScreenFragment.getVariant(xavInstallFullScreenFragment);
                    final String entryPointOverride7 = XavInstallFullScreenFragment.getEntryPointOverride(xavInstallFullScreenFragment);
                    final String sourceModule4 = ParcelBooleanReader.getSourceModule(xavInstallFullScreenFragment);
                    installLogger.logInstallEvent(context, ContentSource2.fromArguments(xavInstallFullScreenFragment.mArguments), entryPoint7, variant7, entryPointOverride7, sourceModule4, null, true);
                }
                return Unit.INSTANCE;
            }
            // Package callback for the install upsell. The argument is turned into a string and
            // compared with the fixed package name; any other package, or a fragment that is no
            // longer added, ends the call with no effect.
            case 2: {
                final String asString = CollectionUtils4.asString(o);
                if (asString.equals("com.facebook.katana")) {
                    final XavFbInstallVariantFragment xavFbInstallVariantFragment = (XavFbInstallVariantFragment)this.target;
                    if (xavFbInstallVariantFragment.isAdded()) {
                        final InstallLogger forSession = InstallLogger.forSession(ObjectHelpers.getUserSession(xavFbInstallVariantFragment.userSessionLazy));
                        final ConfigReader configReader = CollectionUtils4.getConfigReader(ObjectHelpers.getUserSession(xavFbInstallVariantFragment.userSessionLazy), false);
                        // getLaunchIntentForPackage returns null when the package has no
                        // launchable activity on the device. In that case nothing is launched or
                        // logged.
                        final Intent launchIntentForPackage = xavFbInstallVariantFragment.requireContext().getPackageManager().getLaunchIntentForPackage(asString);
                        if (launchIntentForPackage != null) {
                            MobileConfigUnsafeContext mobileConfig;
                            // Gate for opening the app. The call goes on if the resolved entry key
                            // is "fifu_pymk" and both config flags are on, or else if the entry
                            // name is "fifu_marketplace_post_card_usca_mp" and its gate is on; any
                            // other combination returns early. For example, key "fifu_pymk" with
                            // the second flag off falls to the second test and returns unless the
                            // entry name matches it.
                            if (!"fifu_pymk".equals(SourceKeyResolver.resolveKey(XavFbInstallVariantFragment.getEntryPoint(xavFbInstallVariantFragment), XavFbInstallVariantFragment.getEntryPointOverride(xavFbInstallVariantFragment)))
                                    || !(mobileConfig = (MobileConfigUnsafeContext)configReader).As7(36328912154026633L)
                                    || !mobileConfig.As7(36328912153830024L)) {
                                final Integer entryPoint = XavFbInstallVariantFragment.getEntryPoint(xavFbInstallVariantFragment);
                                final String entryPointOverride = XavFbInstallVariantFragment.getEntryPointOverride(xavFbInstallVariantFragment);
                                // The entry name is the override when it is non-null and
                                // non-empty; otherwise it is the name derived from the entry
                                // point. So an empty override "" falls back to the entry point
                                // name here.
                                if (!"fifu_marketplace_post_card_usca_mp"
                                        .equals(entryPointOverride == null || entryPointOverride.length() <= 0 ? EntryPointNames.nameOf(entryPoint) : entryPointOverride)
                                        || !CollectionUtils4.isGateEnabled(configReader, 36328912154157706L)) {
                                    return Unit.INSTANCE;
                                }
                            }
                            // For a non-preloads entry, the package is logged along with two
                            // sampled open-promoted-app-auto events. For a preloads entry, the
                            // package is only recorded through the package tracker. Both paths
                            // then launch the app.
                            if (!XavFbInstallVariantFragment.isPreloadsEntry(xavFbInstallVariantFragment)) {
                                forSession.logPackage(asString);
                                final UserSession userSession = ObjectHelpers.getUserSession(xavFbInstallVariantFragment.userSessionLazy);
                                final Integer entryPoint7 = XavFbInstallVariantFragment.getEntryPoint(xavFbInstallVariantFragment);
                                final String entryPointOverride7 = XavFbInstallVariantFragment.getEntryPointOverride(xavFbInstallVariantFragment);
                                final String variant7 = XavFbInstallVariantFragment.getVariant(xavFbInstallVariantFragment);
                                final String deviceId = XavFbInstallVariantFragment.getDeviceId(xavFbInstallVariantFragment);
                                Preconditions.requireNonNull(userSession);
                                final NavigationEventBuilder create = NavigationEventBuilder.create(EventLoggerFactory.createLogger(userSession));
                                if (ObjectHelpers.isSampled(create)) {
                                    create.setEventType(UpsellAction.OPEN_PROMOTED_APP_AUTO, "event");
                                    // Here only a null override falls back to the entry point
                                    // name; an empty override is used as the source tag unchanged.
                                    ParcelBooleanReader.setSourceTag(create, entryPointOverride7 == null ? EntryPointNames.nameOf(entryPoint7) : entryPointOverride7);
                                    create.setEventType(SourceApp.FACEBOOK, "promoted_app");
                                    AnalyticsLogger3.logPromotedApp(create, userSession, variant7, deviceId, false);
                                }
                                final UserSession userSession2 = ObjectHelpers.getUserSession(xavFbInstallVariantFragment.userSessionLazy);
                                final Integer entryPoint8 = XavFbInstallVariantFragment.getEntryPoint(xavFbInstallVariantFragment);
                                final String familyDeviceId = XavFbInstallVariantFragment.getFamilyDeviceId(xavFbInstallVariantFragment);
                                final String entryPointOverride8 = XavFbInstallVariantFragment.getEntryPointOverride(xavFbInstallVariantFragment);
                                final String variant8 = XavFbInstallVariantFragment.getVariant(xavFbInstallVariantFragment);
                                final String deviceId2 = XavFbInstallVariantFragment.getDeviceId(xavFbInstallVariantFragment);
                                Preconditions.requireNonNull(userSession2);
                                // The params are built before the sampling check, with an empty
                                // string and null in the last two slots. They are attached to the
                                // second event only when that event is sampled.
                                final ParamMap2 buildParams = AnalyticsLogger2.buildParams(variant8, deviceId2, "", null);
                                final NavigationEventBuilder create2 = NavigationEventBuilder.createForApp(EventLoggerFactory.createLogger(userSession2));
                                if (ObjectHelpers.isSampled(create2)) {
                                    create2.putExtra("family_device_id", familyDeviceId);
                                    create2.setEventType(PromoAction.OPEN_PROMOTED_APP_AUTO, "event");
                                    ParcelBooleanReader.setTargetTag(create2, entryPointOverride8 == null ? EntryPointNames.nameOf(entryPoint8) : entryPointOverride8);
                                    create2.setEventType(SourceApp2.FACEBOOK, "promoted_app");
                                    create2.setExtras(buildParams);
                                    create2.logEvent();
                                }
                            }
                            else {
                                forSession.packageTracker.track(asString);
                            }
                            // Once the gate above has passed, both the preloads and non-preloads
                            // paths run these three steps in this order: launch through the view
                            // strategy, set upsellLogged, then finish the fragment.
                            Analytics3.getInstance().getViewStrategy().launch(xavFbInstallVariantFragment.requireContext(), launchIntentForPackage);
                            xavFbInstallVariantFragment.upsellLogged = true;
                            ViewUtils.finishFragment(xavFbInstallVariantFragment);
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            // Install button callback; the argument is the consent flag passed on to the install
            // request. If the host is found, it first gets a click action with empty arguments.
            // Then an install event is logged with true as its last flag, where kind 4 passes
            // false.
            case 3: {
                final Boolean consent = (Boolean)o;
                final XavFbInstallVariantFragment xavFbInstallVariantFragment = (XavFbInstallVariantFragment)this.target;
                final Context context = xavFbInstallVariantFragment.requireContext();
                final HostController hostController = HostLookup.find(xavFbInstallVariantFragment.hostRef);
                if (hostController != null) {
                    final Integer kindClick = Constants2.KIND_CLICK;
                    final EmptyArgs emptyArgs = EmptyArgs.INSTANCE;
                    hostController.dispatch(new HostAction(kindClick, emptyArgs));
                }
                final InstallLogger installLogger = InstallLogger.forSession(ObjectHelpers.getUserSession(xavFbInstallVariantFragment.userSessionLazy));
                final Integer entryPoint = XavFbInstallVariantFragment.getEntryPoint(xavFbInstallVariantFragment);
                final String variant = XavFbInstallVariantFragment.getVariant(xavFbInstallVariantFragment);
                final String entryPointOverride = XavFbInstallVariantFragment.getEntryPointOverride(xavFbInstallVariantFragment);
                final String familyDeviceId = XavFbInstallVariantFragment.getFamilyDeviceId(xavFbInstallVariantFragment);
                final String deviceId = XavFbInstallVariantFragment.getDeviceId(xavFbInstallVariantFragment);
                installLogger.logInstallEvent(context, XavFbInstallVariantFragment.getContentSource(xavFbInstallVariantFragment), entryPoint, variant, entryPointOverride, familyDeviceId, deviceId, true);
                // packageName is set before prepare(), and the other fields are filled in after
                // it. The chained assignment sets autoInstall to true and copies that same true
                // into autoOpen.
                final InstallRequestBuilder installRequestBuilder = new InstallRequestBuilder(context);
                installRequestBuilder.packageName = "com.facebook.katana";
                installRequestBuilder.prepare();
                final Boolean autoInstall = installRequestBuilder.autoInstall = true;
                installRequestBuilder.consent = consent;
                installRequestBuilder.autoOpen = autoInstall;
                // Each field is read from the lazily resolved install config. fallbackLink gets
                // the config's appLink, the same value as appLink.
                installRequestBuilder.appLink = ((AppInstallConfig)CollectionUtils4.getLazyValue(xavFbInstallVariantFragment.installConfigLazy)).appLink;
                installRequestBuilder.referrer = ((AppInstallConfig)CollectionUtils4.getLazyValue(xavFbInstallVariantFragment.installConfigLazy)).referrer;
                installRequestBuilder.creativeId = ((AppInstallConfig)CollectionUtils4.getLazyValue(xavFbInstallVariantFragment.installConfigLazy)).creativeId;
                installRequestBuilder.adId = ((AppInstallConfig)CollectionUtils4.getLazyValue(xavFbInstallVariantFragment.installConfigLazy)).adId;
                installRequestBuilder.adSetId = ((AppInstallConfig)CollectionUtils4.getLazyValue(xavFbInstallVariantFragment.installConfigLazy)).adSetId;
                installRequestBuilder.fallbackLink = ((AppInstallConfig)CollectionUtils4.getLazyValue(xavFbInstallVariantFragment.installConfigLazy)).appLink;
                installRequestBuilder.clientToken = ((AppInstallConfig)CollectionUtils4.getLazyValue(xavFbInstallVariantFragment.installConfigLazy)).clientToken;
                installRequestBuilder.placement = ((AppInstallConfig)CollectionUtils4.getLazyValue(xavFbInstallVariantFragment.installConfigLazy)).placement;
                installRequestBuilder.campaignId = ((AppInstallConfig)CollectionUtils4.getLazyValue(xavFbInstallVariantFragment.installConfigLazy)).campaignId;
                // The request is built only after every field is set, and it is started with the
                // builder's own context.
                InstallStarter.start(installRequestBuilder.context, installRequestBuilder.build());
                return Unit.INSTANCE;
            }
            // App store fallback: logs the install event with false as its last flag, then opens
            // the store page for the fixed package with a UTM referrer. The argument is ignored.
            case 4: {
                final XavFbInstallVariantFragment xavFbInstallVariantFragment = (XavFbInstallVariantFragment)this.target;
                final Context context = xavFbInstallVariantFragment.requireContext();
                final InstallLogger installLogger = InstallLogger.forSession(ObjectHelpers.getUserSession(xavFbInstallVariantFragment.userSessionLazy));
                final Integer entryPoint = XavFbInstallVariantFragment.getEntryPoint(xavFbInstallVariantFragment);
                final String variant = XavFbInstallVariantFragment.getVariant(xavFbInstallVariantFragment);
                final String entryPointOverride = XavFbInstallVariantFragment.getEntryPointOverride(xavFbInstallVariantFragment);
                final String familyDeviceId = XavFbInstallVariantFragment.getFamilyDeviceId(xavFbInstallVariantFragment);
                final String deviceId = XavFbInstallVariantFragment.getDeviceId(xavFbInstallVariantFragment);
                installLogger.logInstallEvent(context, XavFbInstallVariantFragment.getContentSource(xavFbInstallVariantFragment), entryPoint, variant, entryPointOverride, familyDeviceId, deviceId, false);
                // Launch parameters come from the factory the service locator returns for 602,
                // created for this context and the fragment's session.
                final StoreLaunchParams storeLaunchParams = ((StoreLaunchParamsFactory)ServiceLocator4.getService(602)).create(context, ObjectHelpers.getUserSession(xavFbInstallVariantFragment.userSessionLazy));
                final AppStoreLauncher appStoreLauncher = AppStoreLauncher.INSTANCE;
                final KeyValuePair sourcePair = CollectionUtils4.pairOf("utm_source", "ig4a");
                final KeyValuePair campaignPair = CollectionUtils4.pairOf("utm_campaign", "app_install");
                // The referrer encodes three pairs: utm_medium built from the entry point name,
                // plus the fixed utm_source and utm_campaign. For an entry point named "feed",
                // utm_medium becomes "ig4a_xav_app_installs_feed". Unlike the logging calls, this
                // ignores the entry point override.
                final String referrer = AppStoreLauncher.encodeReferrer(MapUtils.mapOf(StringResolver2.pairArrayOf("utm_medium",
                        StringHelpers.concat("ig4a_xav_app_installs_", EntryPointNames.nameOf(XavFbInstallVariantFragment.getEntryPoint(xavFbInstallVariantFragment))), sourcePair, campaignPair)));
                Preconditions.requireNonNull(context);
                appStoreLauncher.open(context, null, storeLaunchParams, "com.facebook.katana", referrer);
                return Unit.INSTANCE;
            }
            // Kind 5: target is the Context, the Intent always goes to the default launcher, and
            // the launcher's result is returned instead of Unit.
            case 5: {
                final Intent intent = (Intent)o;
                Preconditions.requireNonNull(intent);
                return StringResolver2.getDefaultLauncher().launch((Context)this.target, intent);
            }
            // Default branch: the launch strategy is chosen from the Intent's target package and
            // data URI, using the context from the ContextHolder target. The chosen strategy's
            // result is returned.
            default: {
                final Intent intent = (Intent)o;
                Preconditions.requireNonNull(intent);
                final Context context = ((ContextHolder)this.target).context;
                Preconditions.requireNonNullValue(context);
                // The package comes from the explicit package first, then from the component. It
                // stays null for an implicit Intent that has neither.
                String packageName = intent.getPackage();
                if (packageName == null) {
                    final ComponentName component = intent.getComponent();
                    if (component != null) {
                        packageName = component.getPackageName();
                    }
                    else {
                        packageName = null;
                    }
                }
                // Intents for the target package pick a strategy from the deep link; all others use the default launcher.
                final LaunchStrategy launchStrategy;
                // A null package fails this equals test, so an Intent with no resolvable package
                // goes to the default launcher.
                if (!StringTable4.lookup(310).equals(packageName)) {
                    launchStrategy = StringResolver2.getDefaultLauncher();
                }
                else {
                    final Uri data = intent.getData();
                    // A target-package Intent with no data goes to the external strategy.
                    if (data == null) {
                        launchStrategy = Analytics3.getInstance().getExternalStrategy();
                    }
                    else if ("https".equals(data.getScheme())
                            && StringTable5.lookup(259).equals(data.getHost())
                            && "/library/item".equals(data.getPath())) {
                        launchStrategy = Analytics3.getInstance().getViewStrategy();
                    }
                    else if (("hatch".equals(data.getScheme()) && "device_permissions".equals(data.getHost()))
                            || ("hatch".equals(data.getScheme()) && "subscription_hub".equals(data.getHost()))
                            || AppUriMatcher.matches(data)
                            || HatchUriMatcher.matches(data)) {
                        launchStrategy = Analytics3.getInstance().getViewStrategy();
                    }
                    else {
                        launchStrategy = Analytics3.getInstance().getExternalStrategy();
                    }
                }
                return launchStrategy.launch(context, intent);
            }
        }
    }
}
