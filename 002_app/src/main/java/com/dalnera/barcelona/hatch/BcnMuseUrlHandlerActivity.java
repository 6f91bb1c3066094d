/*
 * Handles an incoming link by either forwarding it to the app's launch activity or routing it in
 * place. It reads a bundle extra from the intent, resolves a session from its token, and takes the
 * URI from original_url or from the intent data. The link is forwarded with the original intent's
 * extras unless the session is a UserSession, is the current one, and one of the app's tasks is
 * rooted at the launch component. Otherwise post-share parameters and an entry point are derived,
 * a query-parameter path may hand the link to a hatch launch handler, and DeepLinkRouter routes
 * whatever remains. Every path finishes the activity and closes the trace opened at the start of
 * onCreate.
 */
package com.dalnera.barcelona.hatch;

import X.AdLogger;
import X.AdLookup;
import X.AnalyticsSession;
import X.AppVersionChecker;
import X.ComposeEventTracker;
import X.CachedFieldReader;
import X.CollectionHelper;
import X.CollectionUtils2;
import X.CollectionUtils3;
import X.CoroutineUtils;
import X.CoroutineUtils2;
import X.DeepLinkRouter;
import X.DeviceContext;
import X.DeviceContextProvider;
import X.EntryPoint;
import X.HatchDeepLinkParams;
import X.HatchHandlers;
import X.HatchLaunchParams;
import X.HatchOptions;
import X.HatchResponse;
import X.HostConfig;
import X.IdFormatter;
import X.LazyValue;
import X.LinkType;
import X.MobileConfigProvider;
import X.ModuleSource;
import X.MusicBrowserFactoryBuilder;
import X.PostShareParams;
import X.PreviewEventRunnable;
import X.Preconditions;
import X.QueryParamNames;
import X.SessionRegistry;
import X.StringKeyTable;
import X.StringKeyTableTwo;
import X.StringTable;
import X.StringUtils;
import X.TimeUtils;
import X.UriParser;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.dalnera.base.activity.IgFragmentActivity;
import com.dalnera.common.session.UserSession;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class BcnMuseUrlHandlerActivity extends IgFragmentActivity implements ModuleSource, DeviceContextProvider {
    /**
     * Set in onCreate from the session token; it is null when there is none, and both
     * getDeviceContext and getSession return it.
     */
    public AnalyticsSession session;

    @Override
    public final DeviceContext getDeviceContext() {
        return this.session;
    }

    @Override
    public final Class getModuleClass() {
        return getClass();
    }

    @Override
    public final String getModuleName() {
        return StringKeyTableTwo.get(277);
    }

    @Override
    public final String getModuleNameV2() {
        return null;
    }

    @Override
    public final AnalyticsSession getSession() {
        return this.session;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // The trace opened here is ended on each of the three exit paths, each with its own
        // marker.
        int traceId = ComposeEventTracker.start(-1060124671);
        super.onCreate(bundle);
        Bundle bundleExtra = getIntent().getBundleExtra("com.dalnera.url.extra.BUNDLE");
        // Without the bundle there is no session or URL to act on, so the activity ends at once.
        if (bundleExtra == null) {
            finish();
            ComposeEventTracker.end(982178189, traceId);
            return;
        }
        String sessionToken = bundleExtra.getString("IgSessionManager.SESSION_TOKEN_KEY");
        // A missing token leaves session null, which later sends the link down the forwarding
        // path.
        this.session = sessionToken != null ? SessionRegistry.INSTANCE.getSessionForToken(sessionToken) : null;
        String originalUrl = bundleExtra.getString("original_url");
        Uri uri = null;
        if (originalUrl != null) {
            // A parse failure or a null result falls back to the intent's data URI, as does a
            // missing original_url.
            try {
                uri = UriParser.parse(originalUrl);
            } catch (SecurityException | UnsupportedOperationException ignored) {
            }
            if (uri == null) {
                uri = getIntent().getData();
            }
        } else {
            uri = getIntent().getData();
        }
        Intent launchIntent = CoroutineUtils2.getLaunchIntent(this);
        Object systemService = getSystemService("activity");
        // Any other service object leaves activityManager null, which skips the task check.
        ActivityManager activityManager = systemService instanceof ActivityManager ? (ActivityManager) systemService : null;
        ComponentName component = launchIntent.getComponent();
        // Whether one of this app's tasks is already rooted at the launch activity.
        boolean inExistingTask = false;
        // Example: with no component or no activity manager, inExistingTask stays false and the
        // link is forwarded.
        if (component != null && activityManager != null) {
            // An IllegalArgumentException from the task queries is swallowed, leaving
            // inExistingTask as found so far.
            try {
                List<ActivityManager.AppTask> appTasks = activityManager.getAppTasks();
                if (appTasks != null) {
                    if (!(appTasks instanceof Collection) || !appTasks.isEmpty()) {
                        Iterator<ActivityManager.AppTask> it = appTasks.iterator();
                        while (true) {
                            if (!it.hasNext()) {
                                break;
                            }
                            ActivityManager.RecentTaskInfo taskInfo = it.next().getTaskInfo();
                            // A task whose info is null is compared as a null base activity, which
                            // does not match a non-null component.
                            if (Preconditions.areEqual(taskInfo != null ? taskInfo.baseActivity : null, component)) {
                                inExistingTask = true;
                                break;
                            }
                        }
                    }
                }
            } catch (IllegalArgumentException ignored) {
            }
        }
        AnalyticsSession currentSession = this.session;
        // All three conditions must hold to route here: a UserSession, the same object
        // CollectionHelper.getCurrentSession returns, and an existing task. For example, a
        // matching session with no such task is still forwarded.
        if (!(currentSession instanceof UserSession) || CollectionHelper.getCurrentSession(this) != currentSession || !inExistingTask) {
            launchIntent.setData(uri);
            // The original intent's extras are copied and the intent itself is attached as
            // source_intent before launching.
            launchIntent.putExtras(getIntent());
            launchIntent.putExtra("source_intent", getIntent());
            MusicBrowserFactoryBuilder.getInstance().getLauncher().launch(this, launchIntent);
            finish();
            ComposeEventTracker.end(616703360, traceId);
            return;
        }
        String requestId = bundleExtra.getString("requestId");
        String postLink = bundleExtra.getString("postLink");
        String shareExtra = bundleExtra.getString(StringKeyTableTwo.get(415));
        UserSession userSession = (UserSession) currentSession;
        // postShareParams may be null, and only a null value lets the query-parameter path below
        // run.
        PostShareParams postShareParams = PostShareParams.create(requestId, postLink, shareExtra, userSession.userId);
        String avatarUrl = null;
        HatchHandlers hatchHandlers = new HatchHandlers(null, null, null, null, 7);
        Context context = CachedFieldReader.getContext(this);
        // isHierarchical is checked first because getQueryParameter throws
        // UnsupportedOperationException on opaque URIs; only a matching entry_point value gives
        // PUSH_NOTIFICATION.
        EntryPoint entryPoint = (uri == null || !uri.isHierarchical() || !StringTable.get(976).equals(uri.getQueryParameter("entry_point"))) ? EntryPoint.HATCH_DEEPLINK : EntryPoint.PUSH_NOTIFICATION;
        routing: {
            // Push entries, a null URI, post_share paths and opaque URIs skip the scan and go
            // straight to DeepLinkRouter.
            if (postShareParams == null && entryPoint != EntryPoint.PUSH_NOTIFICATION && uri != null) {
                List<String> pathSegments = uri.getPathSegments();
                Preconditions.checkNotNullValue(pathSegments);
                if (!Preconditions.areEqual(CollectionUtils3.firstOrNull(pathSegments), "post_share") && uri.isHierarchical()) {
                    List list = QueryParamNames.NAMES;
                    if (!(list instanceof Collection) || !list.isEmpty()) {
                        Iterator iterator = list.iterator();
                        while (true) {
                            if (!iterator.hasNext()) {
                                break;
                            }
                            // Names are tried in QueryParamNames order; a null or blank value
                            // moves on to the next one.
                            String value = uri.getQueryParameter(CoroutineUtils.nextString(iterator));
                            if (value != null && !StringUtils.isBlank(value)) {
                                // The first set parameter decides; a successful hatch launch skips the regular routing.
                                if (CoroutineUtils.getBoolean(MobileConfigProvider.get(), 2324162522199979638L)) {
                                    boolean launched = false;
                                    // Supplies the minimum major app version when the URI gives
                                    // none or one that cannot be parsed.
                                    PreviewEventRunnable previewEventRunnable = new PreviewEventRunnable(9, userSession, hatchHandlers);
                                    if (uri.isHierarchical()) {
                                        String utmSource = uri.getQueryParameter("utm_source");
                                        String utmCampaign = uri.getQueryParameter("utm_campaign");
                                        String utmMedium = uri.getQueryParameter("utm_medium");
                                        String linkToOpen = uri.getQueryParameter("link_to_open");
                                        if (linkToOpen == null || linkToOpen.length() == 0) {
                                            linkToOpen = "hatch://chat";
                                        }
                                        String minVersionParam = uri.getQueryParameter("min_major_app_version");
                                        Number parsedVersion;
                                        // Example: min_major_app_version=12 gives 12, while a
                                        // missing value or one such as abc takes the number from
                                        // previewEventRunnable.
                                        int minMajorAppVersion = (minVersionParam == null || (parsedVersion = IdFormatter.toIntOrNull(minVersionParam, 10)) == null) ? CoroutineUtils.unboxInt(previewEventRunnable.invoke()) : parsedVersion.intValue();
                                        String entryContextToken = uri.getQueryParameter("entry_context_token");
                                        if (entryContextToken != null && entryContextToken.length() <= 0) {
                                            entryContextToken = null;
                                        }
                                        String avatarImageCdnUrl = uri.getQueryParameter("avatar_image_cdn_url");
                                        if (avatarImageCdnUrl != null) {
                                            Uri avatarUri;
                                            try {
                                                avatarUri = UriParser.parse(avatarImageCdnUrl);
                                            } catch (SecurityException | UnsupportedOperationException ignored) {
                                                avatarUri = null;
                                            }
                                            if (avatarUri != null) {
                                                String scheme = avatarUri.getScheme();
                                                // Only https URLs qualify, and the host is
                                                // lowercased so the suffix match ignores case;
                                                // otherwise avatarUrl stays null.
                                                if (scheme != null && scheme.equalsIgnoreCase("https")) {
                                                    String host = avatarUri.getHost();
                                                    String lowerHost = host != null ? CollectionHelper.toLowerCase(host) : null;
                                                    LazyValue lazyValue = HostConfig.value;
                                                    // The avatar image is only taken from trusted CDN hosts.
                                                    if (lowerHost != null && (lowerHost.endsWith(StringKeyTable.get(629)) || lowerHost.endsWith(".cdn.example"))) {
                                                        avatarUrl = avatarImageCdnUrl;
                                                    }
                                                }
                                            }
                                        }
                                        HatchDeepLinkParams hatchDeepLinkParams = new HatchDeepLinkParams(utmSource, utmCampaign, utmMedium, minMajorAppVersion, linkToOpen, entryContextToken, avatarUrl);
                                        // The response factory gets the session and the link to
                                        // open; checkNotNull throws if it returns null.
                                        HatchResponse hatchResponse = (HatchResponse) hatchHandlers.responseFactory.invoke(userSession, hatchDeepLinkParams.linkToOpen);
                                        Function1 launchHandler = hatchHandlers.launchHandler;
                                        Preconditions.checkNotNull(hatchResponse);
                                        HatchOptions hatchOptions = new HatchOptions();
                                        int minVersion = hatchDeepLinkParams.minMajorAppVersion;
                                        String installedVersion = CollectionUtils2.getInstalledVersionName(context, hatchOptions.packageName);
                                        // If the version of the package named by HatchOptions
                                        // cannot be read, meetsMinVersion is false and is passed
                                        // to the handler that way.
                                        boolean meetsMinVersion = installedVersion != null ? AppVersionChecker.isVersionAtLeast(context, installedVersion, minVersion) : false;
                                        HatchLaunchParams launchParams = new HatchLaunchParams();
                                        launchParams.context = context;
                                        launchParams.userSession = userSession;
                                        launchParams.deepLinkParams = hatchDeepLinkParams;
                                        launchParams.response = hatchResponse;
                                        launchParams.meetsMinVersion = meetsMinVersion;
                                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                        // launched holds the launch handler's Boolean result for
                                        // these parameters.
                                        launched = TimeUtils.invokeForBoolean(launchParams, launchHandler);
                                    }
                                    // A false result falls through to the regular routing below.
                                    if (AdLookup.isTrue(launched)) {
                                        break routing;
                                    }
                                }
                                // Leaves the scan after the first set parameter when the flag is
                                // off or no launch happened.
                                break;
                            }
                        }
                    }
                }
                postShareParams = null;
            }
            // The last argument is true only for push-notification entries.
            DeepLinkRouter.INSTANCE.route(context, postShareParams, LinkType.LINK, entryPoint, userSession, AdLogger.areEqual(entryPoint, EntryPoint.PUSH_NOTIFICATION));
        }
        finish();
        ComposeEventTracker.end(840990543, traceId);
    }
}
