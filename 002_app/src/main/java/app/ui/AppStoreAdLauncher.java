/*
 * Opens the app store destination for an app-install ad tap and records what follows from it. Both
 * public methods run the same steps. They build the store URL from the link data, then try to show
 * it in an in-app fragment, or else hand it to AdDestinationLauncher with a lifecycle observer.
 * After that they log IAB, install and ad events, save an install record and record a fallback app
 * id. A shared FlagHolder links the launch action to the later tap mark, and the placement chosen
 * during launch flows into every later log and record.
 */
package app.ui;

import android.content.ActivityNotFoundException;
import android.os.Bundle;

import androidx.core.app.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.dalnera.common.session.UserSession;

import java.net.URLDecoder;
import java.util.AbstractMap;
import java.util.Collections;
import java.util.List;

import redex.$StoreFenceHelper;

public abstract class AppStoreAdLauncher {
    /**
     * Requires linkData.appId, and every later step keys off the URL built from it. Every early
     * return sits in the fallback section, which is the last step, so returning there skips
     * nothing else.
     */
    public static void launchAppStoreAd(TreeNode treeNode, MediaSource mediaSource, LinkData linkData, AdClickContext adClickContext, DefaultLayoutHolder defaultLayoutHolder, AdMediaHolder adMediaHolder) {
        // hasVariant is true only for a non-null, non-empty variant. Null and "" both give false,
        // and "b" gives true.
        String variant = linkData.variant;
        boolean isEmpty;
        if (variant != null) {
            int length = variant.length();
            isEmpty = false;
            if (length == 0) {
                isEmpty = true;
            }
        } else {
            isEmpty = true;
        }
        boolean hasVariant = !isEmpty;
        android.net.Uri uri = AppLinkUtils.defaultUri;
        String appId;
        // A null appId aborts with the exception built by ViewUtils.createIllegalState, before
        // anything is logged or launched.
        if ((appId = linkData.appId) == null) {
            throw ViewUtils.createIllegalState();
        }
        String encodedParams;
        // encodedParams is kept for the fallback record at the end. The URL built here is the one
        // that is logged, launched and stored in all later steps.
        String url = CollectionUtils.uriToString(AppLinkUtils.buildUrl(appId, encodedParams = linkData.encodedParams, variant, hasVariant));
        // Logs the launch with the referrer parsed from the click payload before any UI is shown,
        // so the log is written whichever launch path runs.
        DeeplinkLogger.INSTANCE.logLaunch(mediaSource, adClickContext, ReferrerParser.parseReferrer(linkData.clickPayload), url);
        UserSession userSession = adClickContext.session;
        ModuleLogger moduleLogger = AdClickContext.createLogger(treeNode, SessionKeyFactory.forSession(userSession), adClickContext);
        // Handed to the SwitchedAction given to AdDestinationLauncher, and read after the launch
        // block to decide whether to mark the tap as a native store open.
        FlagHolder flagHolder = ObjectHelpers.newZeroHolder();
        FragmentActivity fragmentActivity = adClickContext.activity;
        AiTermsType aiTermsType = adClickContext.tapSource;
        // The activity must be present, because every launch path adds fragments, callbacks or
        // observers to it.
        Preconditions.checkNotNullIndex(fragmentActivity, 0);
        String placement;
        // Leaving this block by break skips the AdDestinationLauncher path, so the fragment path
        // and the launcher path never both run in one call.
        launch: {
            if (CollectionUtils.isConfigEnabled(ConfigProvider.getConfig(userSession, false), 36312926285531357L)
                    && AppLinkUtils.isPackageInstalled(fragmentActivity, "com.facebook.katana", CollectionUtils.getConfigString(ConfigProvider.getConfig(userSession, false), 36594401262307033L))
                    && AppLinkUtils.isPlayStoreAvailable(fragmentActivity) && url.startsWith("market://")) {
                // If any of the caught exceptions is thrown, control drops silently into the
                // launcher path below, which then sets its own placement.
                try {
                    // Lets the checked reflection exceptions below be caught
                    if (false) {
                        throw (InstantiationException) null;
                    }
                    if (false) {
                        throw (IllegalAccessException) null;
                    }
                    // The fragment gets the URL and the tap-source name as arguments and is added
                    // over the activity's content view.
                    Bundle bundle = ObjectHelpers.newBundle();
                    bundle.putString("EXTRA_URL", url);
                    bundle.putString("EXTRA_URL_SOURCE", aiTermsType.toString());
                    Fragment fragment = new StoreUrlFragment();
                    fragment.setArguments(bundle);
                    FragmentOps fragmentOps = ViewHelpers.getFragmentHolder(fragmentActivity);
                    fragmentOps.add(fragment, android.R.id.content);
                    fragmentOps.commit();
                    // Placement is fixed to app here, because the hsdp checks below are skipped on
                    // this path.
                    placement = "app";
                    break launch;
                } catch (IllegalStateException | NullPointerException | ActivityNotFoundException | InstantiationException | IllegalAccessException e) {
                }
            }
            // Service id 602 supplies the factory for the deeplink target that
            // AdDestinationLauncher is given.
            DeeplinkTarget deeplinkTarget = ((DeeplinkFactory) ServiceRegistry.getService(AppContextProvider.getContext(), 602)).create(fragmentActivity, userSession);
            String installSource = linkData.installSource;
            // Placement becomes hsdp only when all of these hold: the install source is neither
            // app nor app_no_sheet, the target can handle the URL and is enabled, and config
            // allows it. The choice between the two hsdp values tests variant != null, so an empty
            // variant also gives hsdp csl. Example: installSource null, a handled URL and variant
            // "b" give hsdp csl.
            placement = "app";
            if (!"app".equals(installSource) && !"app_no_sheet".equals(installSource) && deeplinkTarget.canHandle(url) && deeplinkTarget.isEnabled()
                    && CollectionUtils.isConfigEnabled(CollectionUtils.getConfig(userSession, false), 36315009344803677L)) {
                if (variant != null) {
                    placement = "hsdp csl";
                } else {
                    placement = "hsdp";
                }
            }
            TreeNode childAt = ObjectHelpers.getChildAt(treeNode, -1742880079, 0);
            EmptyItems emptyItems = EmptyItems.INSTANCE;
            // These params travel with both the launch action and the lifecycle observer.
            // startTimeMs is taken before the launch call.
            AppStoreParams appStoreParams = new AppStoreParams();
            appStoreParams.startTimeMs = System.currentTimeMillis();
            TreeNode itasRequest = FeatureUtils.buildItasRequest(childAt, emptyItems, 1462198458);
            // The label comes from string field 328 when boolean field 327 is set on the request
            // node, and otherwise from the node's fallback string.
            appStoreParams.label = NodeFields.getBooleanField(itasRequest, 327) ? NodeStrings.getStringField(itasRequest, 328) : NodeStrings.getFallbackString(itasRequest);
            appStoreParams.userData = AdDataHelpers.createUserDataTag(userSession, adClickContext.userDataSource);
            appStoreParams.placement = placement;
            appStoreParams.url = url;
            appStoreParams.surface = aiTermsType.toString();
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            // The action built here carries the click context, the shared flag and the params into
            // the launcher.
            AdDestinationLauncher.launch(fragmentActivity, userSession, AdDestinationType.AD_DESTINATION_APP_STORE, null, deeplinkTarget, url, null, null, installSource,
                    new SwitchedAction(16, adClickContext, flagHolder, appStoreParams));
            AppStoreReturnCallbacks returnCallbacks;
            // Return callbacks are registered only for the hsdp and hsdp csl placements, and only
            // when gating checks and a config flag are both on. In every other case the observer
            // gets null.
            if (!"hsdp".equals(placement) && !"hsdp csl".equals(placement) || !PlatformFlags.gatingChecksEnabled
                    || !CollectionUtils.isConfigEnabled(CollectionUtils.getConfig(userSession, false), 36323238502352061L)) {
                returnCallbacks = null;
            } else {
                returnCallbacks = new AppStoreReturnCallbacks(fragmentActivity);
                fragmentActivity.registerComponentCallbacks(returnCallbacks);
            }
            // The observer is attached to the activity's lifecycle after the launch is requested,
            // with its own flag, the optional callbacks and the params.
            ActivityLifecycle activityLifecycle = ((ComponentActivity) fragmentActivity).A00;
            FlagHolder observerFlag = ObjectHelpers.newZeroHolder();
            activityLifecycle.addObserver(new AddYourStoryLauncher(3, fragmentActivity, observerFlag, returnCallbacks, appStoreParams));
        }
        // Runs after either path. On the fragment path nothing else sees flagHolder, so its flag
        // is whatever newZeroHolder gave it.
        if (!flagHolder.flag) {
            TapMarker tapMarker = adClickContext.tapMarker;
            if (tapMarker != null) {
                tapMarker.mark("native_app_store");
            }
        }
        OriginSurface originSurface;
        // Stories tap sources map to STORIES. Other names map by prefix, CLIPS or EXPLORE, and
        // every remaining name maps to FEED.
        if (AiTermsType.isStoriesType(aiTermsType)) {
            originSurface = OriginSurface.STORIES;
        } else {
            String tapSourceName = aiTermsType.name();
            originSurface = tapSourceName.startsWith("CLIPS") ? OriginSurface.CLIPS : tapSourceName.startsWith("EXPLORE") ? OriginSurface.EXPLORE : OriginSurface.FEED;
        }
        // The IAB overlay event uses the module name, the title or "" when it is absent, and
        // string field 3355, which serves both as the media field and as a one-item list.
        if (CollectionUtils.isConfigEnabled(CollectionUtils.getConfig(userSession, false), 36327310130961382L)) {
            ActionStore actionStore = ActionStores.forSession(userSession);
            String sessionId = CollectionUtils.getSessionId();
            InteractionType interactionType = InteractionType.APP_STORE_OVERLAY_SHOWN;
            Integer defaultValue = IntConstants.DEFAULT_VALUE;
            ContentType contentType = ContentType.SPONSORED;
            IabExtras iabExtras = new IabExtras();
            IabEventInfo iabEventInfo = new IabEventInfo(iabExtras, contentType, interactionType, originSurface, defaultValue, defaultValue, sessionId, null, false);
            String moduleName = moduleLogger.getModuleName();
            String title = MediaNodes.getStringTitle(treeNode);
            String titleOrEmpty = title == null ? "" : title;
            List list = Collections.singletonList(treeNode.getStringField(3355));
            long currentTimeMillis = System.currentTimeMillis();
            String mediaField = treeNode.getStringField(3355);
            ViewUtils.logIabEvent(actionStore, new IabMediaInfo(contentType, moduleName, "", titleOrEmpty, mediaField, null, null, null, list, currentTimeMillis), iabEventInfo, false);
        }
        // Install tracking and install logging run on either launch path, with no config check.
        AppInstallTracker.forSession(userSession).source = "instagram_appinstall";
        AppInstallLogger.logInstall(moduleLogger.getModuleName(), "instagram_appinstall", url, userSession);
        String strGetStringTitle = MediaNodes.getStringTitle(treeNode);
        boolean sheetExposed = ShoppingSheetLauncher.isSheetExposedOverLayAppAds;
        TreeNode sheetNode = treeNode.withFieldAt(-962821172);
        // The sheet URL is built from the node under a fixed field id even when the event logging
        // below is off.
        String strBuildUrl = ShoppingSheetLauncher.buildUrl(new SheetParams(sheetNode), adClickContext);
        if (CollectionUtils.isConfigEnabled(CollectionUtils.getConfig(userSession, false), 36313012184811781L)) {
            // An absent title is logged as "" and an absent media holder as null.
            AdEventLogger.forSession(userSession)
                    .logAppStoreAd(defaultLayoutHolder, appId, strGetStringTitle == null ? "" : strGetStringTitle, adMediaHolder != null ? AdDataHelpers.readStringField(adMediaHolder.node) : null, placement, null, strBuildUrl, false);
        }
        TreeNode sheetNode2 = treeNode.withFieldAt(-962821172);
        SheetParams sheetParams = new SheetParams(sheetNode2);
        // The install record is saved only when a title exists, and putting it under appId
        // replaces any earlier record for the same app. Both URL slots hold the same sheet URL,
        // and the record carries the placement chosen above.
        if (CollectionUtils.isConfigEnabled(CollectionUtils.getConfig(userSession, false), 36313394436901579L)) {
            String strBuildUrl2 = ShoppingSheetLauncher.buildUrl(sheetParams, adClickContext);
            if (strGetStringTitle != null) {
                LiveQueryConfig liveQueryConfig = (LiveQueryConfig) CollectionUtils.getOrCreate(userSession, LiveQueryConfig.class, new LazyTaskInvoker(userSession, 23));
                AbstractMap entries = liveQueryConfig.entries;
                long currentTimeMillis = System.currentTimeMillis();
                entries.put(appId,
                        new InstallRecord(null, strGetStringTitle, appId, null, strBuildUrl2, strBuildUrl2, placement, null, currentTimeMillis, 0L, 0L, false, false, true,
                        false, false, false));
                // Persists the map, then syncs only if the config object marks itself dirty.
                LiveQueryConfig.persist(liveQueryConfig);
                if (liveQueryConfig.dirty) {
                    LiveQueryConfig.sync(liveQueryConfig);
                }
            }
        }
        FallbackRecorder fallbackRecorder = FallbackRecorder.forSession(userSession);
        String fallbackAppId = linkData.fallbackAppId;
        ConfigStore config = fallbackRecorder.config;
        // Recording needs the config flag and non-null encodedParams. A non-empty fallbackAppId
        // from the link is used as it is.
        if (CollectionUtils.isConfigEnabled(config, 36319987211842557L) && encodedParams != null) {
            if (fallbackAppId == null || fallbackAppId.equals("")) {
                boolean extractFromParams = CollectionUtils.isConfigEnabled(config, 36319987212170238L);
                try {
                    // With extraction on, the first digits after "app": in the URL-decoded params
                    // become the id. For example, params that decode to {"app":123,"x":1} give
                    // "123". If there is no match, the method returns.
                    if (extractFromParams) {
                        // Take the app id out of the decoded click params
                        String decoded = URLDecoder.decode(encodedParams, "UTF-8");
                        RegexPattern pattern = ObjectHelpers.compileRegex("\"app\":(\\d+)");
                        Preconditions.checkNotNullText(decoded);
                        RegexMatch match = pattern.find(decoded, 0);
                        if (match == null) {
                            return;
                        }
                        MatchGroups groups = match.groups;
                        if (groups == null) {
                            return;
                        }
                        MatchGroup group = groups.get(1);
                        if (group == null) {
                            return;
                        }
                        fallbackAppId = group.value;
                    }
                    // With extraction off, a null id ends the method here. An empty id passes this
                    // check and is stopped by the length check below.
                    if (fallbackAppId == null) {
                        return;
                    }
                } catch (Exception e) {
                    // Any failure in decoding or matching leaves an empty id, which the length
                    // check then turns into a quiet return.
                    Logger.error("ContentValues", "Failed to extract fallback app id for MIR CT", e);
                    fallbackAppId = "";
                }
                if (fallbackAppId.length() == 0) {
                    return;
                }
            }
            // Records the fallback id together with the raw params, the ad's appId and the title,
            // which may be null.
            FallbackRecorder.record(1, fallbackAppId, encodedParams, appId, strGetStringTitle);
        }
    }

    /**
     * Runs the same steps as launchAppStoreAd, but takes the media node from
     * fragmentAppLaunchModel.node instead of a TreeNode argument. That node feeds the module
     * logger, the request label, the title, field 3355 and the sheet URL.
     */
    public static final void launchAppStoreAdFromFragment(MediaSource mediaSource, LinkData linkData, AdClickContext adClickContext, DefaultLayoutHolder defaultLayoutHolder, AdMediaHolder adMediaHolder, FragmentAppLaunchModel fragmentAppLaunchModel) {
        String variant = linkData.variant;
        boolean isEmpty;
        if (variant != null) {
            int length = variant.length();
            isEmpty = false;
            if (length == 0) {
                isEmpty = true;
            }
        } else {
            isEmpty = true;
        }
        // As above, hasVariant is true only for a non-null, non-empty variant.
        boolean hasVariant = !isEmpty;
        android.net.Uri uri = AppLinkUtils.defaultUri;
        String appId;
        // A null appId throws before any logging or launching.
        if ((appId = linkData.appId) == null) {
            throw ViewUtils.createIllegalState();
        }
        String encodedParams;
        String url = CollectionUtils.uriToString(AppLinkUtils.buildUrl(appId, encodedParams = linkData.encodedParams, variant, hasVariant));
        DeeplinkLogger.INSTANCE.logLaunch(mediaSource, adClickContext, ReferrerParser.parseReferrer(linkData.clickPayload), url);
        UserSession userSession = adClickContext.session;
        SessionKeyFactory sessionKeyFactory = SessionKeyFactory.forSession(userSession);
        // This is the only source of the node here, and a null model fails at this read.
        TreeNode treeNode = fragmentAppLaunchModel.node;
        ModuleLogger moduleLogger = AdClickContext.createLogger(treeNode, sessionKeyFactory, adClickContext);
        FlagHolder flagHolder = ObjectHelpers.newZeroHolder();
        FragmentActivity fragmentActivity = adClickContext.activity;
        AiTermsType aiTermsType = adClickContext.tapSource;
        Preconditions.checkNotNullIndex(fragmentActivity, 0);
        String placement;
        // Takes the fragment path when its four conditions hold and otherwise the
        // AdDestinationLauncher path. The break skips the launcher path.
        launch: {
            if (CollectionUtils.isConfigEnabled(ConfigProvider.getConfig(userSession, false), 36312926285531357L)
                    && AppLinkUtils.isPackageInstalled(fragmentActivity, "com.facebook.katana", CollectionUtils.getConfigString(ConfigProvider.getConfig(userSession, false), 36594401262307033L))
                    && AppLinkUtils.isPlayStoreAvailable(fragmentActivity) && url.startsWith("market://")) {
                try {
                    // Lets the checked reflection exceptions below be caught
                    if (false) {
                        throw (InstantiationException) null;
                    }
                    if (false) {
                        throw (IllegalAccessException) null;
                    }
                    Bundle bundle = ObjectHelpers.newBundle();
                    bundle.putString("EXTRA_URL", url);
                    bundle.putString("EXTRA_URL_SOURCE", aiTermsType.toString());
                    Fragment fragment = new StoreUrlFragment();
                    fragment.setArguments(bundle);
                    FragmentOps fragmentOps = ViewHelpers.getFragmentHolder(fragmentActivity);
                    fragmentOps.add(fragment, android.R.id.content);
                    fragmentOps.commit();
                    placement = "app";
                    break launch;
                } catch (IllegalStateException | NullPointerException | ActivityNotFoundException | InstantiationException | IllegalAccessException e) {
                }
            }
            DeeplinkTarget deeplinkTarget = ((DeeplinkFactory) ServiceRegistry.getService(AppContextProvider.getContext(), 602)).create(fragmentActivity, userSession);
            String installSource = linkData.installSource;
            // Same placement rule: app by default, and hsdp or hsdp csl for a handled, enabled
            // target when the install source is neither app nor app_no_sheet.
            placement = "app";
            if (!"app".equals(installSource) && !"app_no_sheet".equals(installSource) && deeplinkTarget.canHandle(url) && deeplinkTarget.isEnabled()
                    && CollectionUtils.isConfigEnabled(CollectionUtils.getConfig(userSession, false), 36315009344803677L)) {
                if (variant != null) {
                    placement = "hsdp csl";
                } else {
                    placement = "hsdp";
                }
            }
            TreeNode childAt = ObjectHelpers.getChildAt(treeNode, -1742880079, 0);
            EmptyItems emptyItems = EmptyItems.INSTANCE;
            AppStoreParams appStoreParams = new AppStoreParams();
            appStoreParams.startTimeMs = System.currentTimeMillis();
            TreeNode itasRequest = FeatureUtils.buildItasRequest(childAt, emptyItems, 1462198458);
            appStoreParams.label = NodeFields.getBooleanField(itasRequest, 327) ? NodeStrings.getStringField(itasRequest, 328) : NodeStrings.getFallbackString(itasRequest);
            appStoreParams.userData = AdDataHelpers.createUserDataTag(userSession, adClickContext.userDataSource);
            appStoreParams.placement = placement;
            appStoreParams.url = url;
            appStoreParams.surface = aiTermsType.toString();
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            AdDestinationLauncher.launch(fragmentActivity, userSession, AdDestinationType.AD_DESTINATION_APP_STORE, null, deeplinkTarget, url, null, null, installSource,
                    new SwitchedAction(16, adClickContext, flagHolder, appStoreParams));
            AppStoreReturnCallbacks returnCallbacks;
            // Callbacks are registered only for hsdp placements with both gates on, and null is
            // passed otherwise.
            if (!"hsdp".equals(placement) && !"hsdp csl".equals(placement) || !PlatformFlags.gatingChecksEnabled
                    || !CollectionUtils.isConfigEnabled(CollectionUtils.getConfig(userSession, false), 36323238502352061L)) {
                returnCallbacks = null;
            } else {
                returnCallbacks = new AppStoreReturnCallbacks(fragmentActivity);
                fragmentActivity.registerComponentCallbacks(returnCallbacks);
            }
            ActivityLifecycle activityLifecycle = ((ComponentActivity) fragmentActivity).A00;
            FlagHolder observerFlag = ObjectHelpers.newZeroHolder();
            activityLifecycle.addObserver(new AddYourStoryLauncher(3, fragmentActivity, observerFlag, returnCallbacks, appStoreParams));
        }
        // Marks the tap as a native store open unless the flag was set during launch.
        if (!flagHolder.flag) {
            TapMarker tapMarker = adClickContext.tapMarker;
            if (tapMarker != null) {
                tapMarker.mark("native_app_store");
            }
        }
        OriginSurface originSurface;
        // Origin surface is STORIES first, then CLIPS or EXPLORE by name prefix, else FEED.
        if (AiTermsType.isStoriesType(aiTermsType)) {
            originSurface = OriginSurface.STORIES;
        } else {
            String tapSourceName = aiTermsType.name();
            originSurface = tapSourceName.startsWith("CLIPS") ? OriginSurface.CLIPS : tapSourceName.startsWith("EXPLORE") ? OriginSurface.EXPLORE : OriginSurface.FEED;
        }
        if (CollectionUtils.isConfigEnabled(CollectionUtils.getConfig(userSession, false), 36327310130961382L)) {
            ActionStore actionStore = ActionStores.forSession(userSession);
            String sessionId = CollectionUtils.getSessionId();
            InteractionType interactionType = InteractionType.APP_STORE_OVERLAY_SHOWN;
            Integer defaultValue = IntConstants.DEFAULT_VALUE;
            ContentType contentType = ContentType.SPONSORED;
            IabExtras iabExtras = new IabExtras();
            IabEventInfo iabEventInfo = new IabEventInfo(iabExtras, contentType, interactionType, originSurface, defaultValue, defaultValue, sessionId, null, false);
            String moduleName = moduleLogger.getModuleName();
            String title = MediaNodes.getStringTitle(treeNode);
            String titleOrEmpty = title == null ? "" : title;
            List list = Collections.singletonList(treeNode.getStringField(3355));
            long currentTimeMillis = System.currentTimeMillis();
            String mediaField = treeNode.getStringField(3355);
            ViewUtils.logIabEvent(actionStore, new IabMediaInfo(contentType, moduleName, "", titleOrEmpty, mediaField, null, null, null, list, currentTimeMillis), iabEventInfo, false);
        }
        AppInstallTracker.forSession(userSession).source = "instagram_appinstall";
        AppInstallLogger.logInstall(moduleLogger.getModuleName(), "instagram_appinstall", url, userSession);
        String strGetStringTitle = MediaNodes.getStringTitle(treeNode);
        boolean sheetExposed = ShoppingSheetLauncher.isSheetExposedOverLayAppAds;
        TreeNode sheetNode = treeNode.withFieldAt(-962821172);
        String strBuildUrl = ShoppingSheetLauncher.buildUrl(new SheetParams(sheetNode), adClickContext);
        if (CollectionUtils.isConfigEnabled(CollectionUtils.getConfig(userSession, false), 36313012184811781L)) {
            AdEventLogger.forSession(userSession)
                    .logAppStoreAd(defaultLayoutHolder, appId, strGetStringTitle == null ? "" : strGetStringTitle, adMediaHolder != null ? AdDataHelpers.readStringField(adMediaHolder.node) : null, placement, null, strBuildUrl, false);
        }
        TreeNode sheetNode2 = treeNode.withFieldAt(-962821172);
        SheetParams sheetParams = new SheetParams(sheetNode2);
        // The install record is keyed by appId and written only when the title is non-null.
        if (CollectionUtils.isConfigEnabled(CollectionUtils.getConfig(userSession, false), 36313394436901579L)) {
            String strBuildUrl2 = ShoppingSheetLauncher.buildUrl(sheetParams, adClickContext);
            if (strGetStringTitle != null) {
                LiveQueryConfig liveQueryConfig = (LiveQueryConfig) CollectionUtils.getOrCreate(userSession, LiveQueryConfig.class, new LazyTaskInvoker(userSession, 23));
                AbstractMap entries = liveQueryConfig.entries;
                long currentTimeMillis = System.currentTimeMillis();
                entries.put(appId,
                        new InstallRecord(null, strGetStringTitle, appId, null, strBuildUrl2, strBuildUrl2, placement, null, currentTimeMillis, 0L, 0L, false, false, true,
                        false, false, false));
                LiveQueryConfig.persist(liveQueryConfig);
                if (liveQueryConfig.dirty) {
                    LiveQueryConfig.sync(liveQueryConfig);
                }
            }
        }
        FallbackRecorder fallbackRecorder = FallbackRecorder.forSession(userSession);
        String fallbackAppId = linkData.fallbackAppId;
        ConfigStore config = fallbackRecorder.config;
        // Same fallback rules: use the link's id first, extract it from the decoded params by
        // regex when enabled, and return without recording on any empty result.
        if (CollectionUtils.isConfigEnabled(config, 36319987211842557L) && encodedParams != null) {
            if (fallbackAppId == null || fallbackAppId.equals("")) {
                boolean extractFromParams = CollectionUtils.isConfigEnabled(config, 36319987212170238L);
                try {
                    if (extractFromParams) {
                        // Take the app id out of the decoded click params
                        String decoded = URLDecoder.decode(encodedParams, "UTF-8");
                        RegexPattern pattern = ObjectHelpers.compileRegex("\"app\":(\\d+)");
                        Preconditions.checkNotNullText(decoded);
                        RegexMatch match = pattern.find(decoded, 0);
                        if (match == null) {
                            return;
                        }
                        MatchGroups groups = match.groups;
                        if (groups == null) {
                            return;
                        }
                        MatchGroup group = groups.get(1);
                        if (group == null) {
                            return;
                        }
                        fallbackAppId = group.value;
                    }
                    if (fallbackAppId == null) {
                        return;
                    }
                } catch (Exception e) {
                    Logger.error("ContentValues", "Failed to extract fallback app id for MIR CT", e);
                    fallbackAppId = "";
                }
                if (fallbackAppId.length() == 0) {
                    return;
                }
            }
            FallbackRecorder.record(1, fallbackAppId, encodedParams, appId, strGetStringTitle);
        }
    }
}
