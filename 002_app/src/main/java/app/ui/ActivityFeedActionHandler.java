/*
 * Turns activity-feed interactions into navigation and analytics. handleDeepLink routes a
 * notification URI to one of several outcomes: an injected callback, an explicit activity launch
 * or a flow start. It chooses by host, query parameters and notification category. onItemTap and
 * onItemLongTap pack the tapped item into FeedItemNavArgs for openFeedItem, and the logSwipe
 * methods emit sampled swipe events. All callbacks arrive through the constructor in final fields
 * and are only invoked here. The ActivityFeedLogger built in the constructor supplies the session
 * and module for both tap logging and swipe events.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.dalnera.barcelona.urlhandlers.consentuiframework.ConsentFlowUrlHandlerActivity;
import com.dalnera.common.session.UserSession;
import com.dalnera.modal.ModalActivity;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

import X.C99;
import X._000;
import X._004;
import X._1vm;
import X._224;
import X._4nI;
import X.kpk;

public final class ActivityFeedActionHandler {
    public final UserSession userSession;
    public final Context context;
    public final FeedAnalyticsModule analyticsModule;
    public final Function1 openUri;
    public final kpk openEmojiPicker;
    public final Function1 onNavigate;
    public final Function1 openFeedItem;
    public final _1vm openPost;
    public final kpk communityCallback;
    public final kpk showInsiderBottomSheet;
    /**
     * Built from the same analytics module and session given to the constructor; the swipe methods
     * read its session and module back.
     */
    public final ActivityFeedLogger logger;
    /**
     * Holds the per-session preferences that handleDeepLink reads for the gated community check.
     */
    public final UserSessionPrefsHolder prefsHolder;

    /**
     * Stores the callbacks as given and derives the logger and the preference holder from the same
     * session, so the preference read in handleDeepLink always belongs to this session.
     */
    public ActivityFeedActionHandler(Context context, UserSession userSession, FeedAnalyticsModule analyticsModule,
            Function1 openUri, Function1 onNavigate, Function1 openFeedItem, kpk openEmojiPicker,
            kpk communityCallback, kpk showInsiderBottomSheet, _1vm openPost) {
        ActivityFeedLogger feedLogger = new ActivityFeedLogger(analyticsModule, userSession);
        this.userSession = userSession;
        this.context = context;
        this.analyticsModule = analyticsModule;
        this.openUri = openUri;
        this.openEmojiPicker = openEmojiPicker;
        this.onNavigate = onNavigate;
        this.openFeedItem = openFeedItem;
        this.openPost = openPost;
        this.communityCallback = communityCallback;
        this.showInsiderBottomSheet = showInsiderBottomSheet;
        this.logger = feedLogger;
        this.prefsHolder = UserSessionPrefsHolder.getInstance(userSession);
    }

    /**
     * Branches run in order and the first that returns wins. The emoji-picker and flow-start
     * branches act without returning, so one URI can trigger them and still be routed further.
     * When uri is null only fallbackPostId is used; with both null nothing happens.
     */
    public final void handleDeepLink(Uri uri, String fallbackPostId, String notificationCategory, List communityTags) {
        // Every supplied tag is cached by its id before any routing, even when the URI ends up
        // matching nothing.
        if (communityTags != null && !communityTags.isEmpty()) {
            CommunityTagStore store = CommunityTagStore.getInstance(userSession);
            for (CommunityTag tag : (List<CommunityTag>) communityTags) {
                store.put(tag, tag.id);
            }
        }
        boolean showInsiderSheet = false;
        if (uri != null) {
            // Both the notification category and the host must match; a missing tagId query value
            // matches no tag, which leaves the fallback.
            if ("text_post_app_community_champion_emoji_update_upsell".equals(notificationCategory)
                    && "community_emoji_picker".equals(uri.getHost())) {
                String tagId = uri.getQueryParameter("tagId");
                if (communityTags != null) {
                    CommunityTag match = null;
                    Iterator iterator = communityTags.iterator();
                    while (iterator.hasNext()) {
                        CommunityTag candidate = (CommunityTag) iterator.next();
                        if (candidate.tagId.equals(tagId)) {
                            match = candidate;
                            break;
                        }
                    }
                    // Falls back to the first tag when none matches the requested one
                    if (match != null || (match = (CommunityTag) _224.A0v(communityTags)) != null) {
                        openEmojiPicker.invoke(match.id, match.tagId);
                    }
                }
            }
            // Post links need an id query parameter; without one the URI drops through to the
            // host-based branches below.
            PostDeepLinkMatcher postMatcher = PostDeepLinkMatcher.INSTANCE;
            if (PostDeepLinkMatcher.matches(uri, postMatcher, postMatcher.spec)) {
                String postId = uri.getQueryParameter("id");
                if (postId != null) {
                    String communityName = null;
                    CommunityTag firstTag;
                    String communityId;
                    // Only the first tag is treated as the post's community.
                    if (communityTags != null && (firstTag = (CommunityTag) _224.A0v(communityTags)) != null) {
                        communityId = firstTag.id;
                    } else {
                        communityId = null;
                    }
                    boolean autoOpen = true;
                    // Decides which community extras are passed on together with the post
                    resolveExtras: {
                        // Example with one tag whose id is 7: a gated request while the preference
                        // is false keeps communityId 7 and turns auto-open off. Otherwise an
                        // insider request keeps 7, sets showInsiderSheet and turns auto-open off.
                        // In every other case auto-open follows its own query flag and communityId
                        // is cleared to null.
                        if (communityId != null) {
                            String gatedValue = uri.getQueryParameter(_004.A00(1008));
                            boolean gatedRequested = gatedValue != null && Boolean.parseBoolean(gatedValue);
                            String insiderValue = uri.getQueryParameter("show_community_insider_bottom_sheet");
                            boolean insiderRequested = insiderValue != null && Boolean.parseBoolean(insiderValue);
                            if (gatedRequested && !prefsHolder.prefs.getBoolean(_004.A00(826), false)) {
                                autoOpen = false;
                                break resolveExtras;
                            }
                            if (insiderRequested) {
                                showInsiderSheet = true;
                                autoOpen = false;
                                break resolveExtras;
                            }
                        }
                        String autoOpenValue = uri.getQueryParameter(_004.A00(473));
                        if (autoOpenValue == null || !Boolean.parseBoolean(autoOpenValue)) {
                            autoOpen = false;
                        }
                        communityId = null;
                    }
                    CommunityTag primaryTag;
                    if (communityTags != null) {
                        primaryTag = (CommunityTag) _224.A0v(communityTags);
                    } else {
                        primaryTag = null;
                    }
                    // The sheet replaces opening the post only when a first tag exists and
                    // CommunityInsiderGate allows it; otherwise openPost still receives
                    // showInsiderSheet as true.
                    if (showInsiderSheet && primaryTag != null && CommunityInsiderGate.isEnabled(userSession)) {
                        showInsiderBottomSheet.invoke(primaryTag.id, primaryTag.tagId);
                        return;
                    }
                    if (communityTags != null) {
                        CommunityTag nameTag = (CommunityTag) _224.A0v(communityTags);
                        if (nameTag != null) {
                            communityName = nameTag.name;
                        }
                    }
                    // The last flag is false when its query parameter is absent, because
                    // Boolean.parseBoolean(null) returns false.
                    openPost.invoke(postId, autoOpen, communityId, communityName, showInsiderSheet,
                            Boolean.parseBoolean(uri.getQueryParameter(_000.A00(183))));
                    return;
                }
            }
            // A flow is started only when FlowManager reports no current flow, and routing
            // continues afterwards.
            if (FlowDeepLinkMatcher.INSTANCE.matches(uri) && FlowManager.getCurrent() == null) {
                UserSession session = userSession;
                FlowManager.getInstance(session, 0).onStartFlow(_000.A00(239), analyticsModule.getModuleName(), null,
                        session);
            }
            // Consent links go to ConsentFlowUrlHandlerActivity through an explicit intent
            // carrying the full URI.
            if ("consent-launcher".equals(uri.getHost())) {
                Context launchContext = context;
                Intent intent = new Intent().setClass(launchContext, ConsentFlowUrlHandlerActivity.class);
                intent.setData(uri);
                SecureIntentLauncher.startInternal(launchContext, intent, null);
                return;
            }
            String host = uri.getHost();
            // For this host the context must be an Activity, since it is cast for the in-app
            // browser; a missing url parameter ends routing with no action.
            if (_000.A00(1516).equals(host)) {
                String url = uri.getQueryParameter("url");
                if (url != null) {
                    Activity activity = (Activity) context;
                    UserSession session = userSession;
                    String moduleName = analyticsModule.getModuleName();
                    InAppBrowserLauncher.launch(activity, session, BrowserEntryPoint.DEEP_LINK, url, moduleName);
                    return;
                }
            } else {
                if ("media".equals(uri.getHost())) {
                    // The media URI gets an extra query parameter and is opened through openUri
                    // even without an id; the id only decides whether a media tap is logged first.
                    Uri mediaUri = uri.buildUpon().appendQueryParameter(_000.A00(1447), _000.A00(1231)).build();
                    String mediaId = uri.getQueryParameter("id");
                    if (mediaId != null) {
                        UserSession session = userSession;
                        FeedAnalyticsModule module = analyticsModule;
                        MediaTapLogger tapLogger = MediaTapLogger.INSTANCE;
                        MediaTapLogger.logTap(session, module, MediaAction.MEDIA_TAP, mediaId,
                                new MediaTapEventLambda(session, module, mediaId, 2),
                                new MediaLoggerLambda(tapLogger, 0), 0);
                    }
                    Function1 handler = openUri;
                    handler.invoke(mediaUri);
                    return;
                }
                String otherHost = uri.getHost();
                // Every other host ends in one of the two launches below, so only this host
                // reaches the support-inbox handling.
                if (!_000.A00(2562).equals(otherHost)) {
                    // Matching in-app links are sent as data on a launcher intent with a set
                    // action, instead of going through openUri.
                    if (InAppDeepLinkMatcher.INSTANCE.matches(uri)) {
                        LauncherIntentFactory factory = LauncherIntentFactory.Companion.getInstance();
                        Context launchContext = context;
                        Intent intent = factory.createIntent(launchContext, 0);
                        intent.setAction(_000.A00(243));
                        intent.setData(uri);
                        SecureIntentLauncher.INSTANCE.withTag(_000.A00(95)).launch(launchContext, intent);
                        return;
                    }
                    Uri.Builder builder;
                    Function1 handler;
                    // The category decides how the URI is tagged. The scheduled live-chat promo
                    // adds entry_point=live_chat_deeplink, and the creation-eligible category adds
                    // a parameter set to 1. Any other category opens the URI unchanged.
                    if ("text_post_app_scheduled_live_chat_promo".equals(notificationCategory)) {
                        builder = uri.buildUpon().appendQueryParameter("entry_point", "live_chat_deeplink");
                        uri = builder.build();
                        handler = openUri;
                    } else if (!"text_post_app_live_chat_creation_eligible".equals(notificationCategory)) {
                        handler = openUri;
                    } else {
                        builder = uri.buildUpon().appendQueryParameter(_004.A00(1010), "1");
                        uri = builder.build();
                        handler = openUri;
                    }
                    handler.invoke(uri);
                    return;
                }
                // Without a support_inbox_item_id this host ends routing with no action. With one,
                // a ModalActivity is launched with the module name and item id in its bundle,
                // after the context is cast to an Activity.
                String inboxItemId = uri.getQueryParameter("support_inbox_item_id");
                if (inboxItemId != null) {
                    UserSession session = userSession;
                    Bundle bundle = new Bundle();
                    bundle.putString("module_name", analyticsModule.getModuleName());
                    bundle.putString(_000.A00(2496), inboxItemId);
                    Context launchContext = context;
                    Activity activity = (Activity) launchContext;
                    ModalActivityLauncher launcher = new ModalActivityLauncher(activity, bundle, session,
                            ModalActivity.class, _000.A00(1457));
                    launcher.prepare();
                    launcher.launch(launchContext);
                    return;
                }
            }
        } else if (fallbackPostId != null) {
            _1vm postHandler = openPost;
            // One boxed false serves both boolean flags and the last argument; the community id
            // and name are null.
            Boolean no = false;
            postHandler.invoke(fallbackPostId, no, null, null, no, no);
            return;
        }
    }

    /**
     * Logs the tap with its source, then opens the item with the source's analytics name as entry
     * point and every long-tap field null.
     */
    public final void onItemTap(TapSource source, Integer notificationType, String aggregationId, String mediaId,
            String mediaAuthorId, String notificationName, String trigger, String link, String trackingToken,
            _4nI items) {
        logger.logTap(source, aggregationId, mediaId, mediaAuthorId);
        Function1 handler = openFeedItem;
        String entryPoint = source.analyticsName;
        FeedItemNavArgs args = new FeedItemNavArgs();
        args.entryPoint = entryPoint;
        args.aggregationId = aggregationId;
        args.mediaId = mediaId;
        args.mediaAuthorId = mediaAuthorId;
        args.link = link;
        args.notificationName = notificationName;
        args.trigger = trigger;
        args.notificationType = notificationType;
        args.longTapAction = null;
        args.longTapSubject = null;
        args.longTapTime = null;
        args.longTapPayload = null;
        args.items = items;
        args.trackingToken = trackingToken;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        handler.invoke(args);
    }

    /**
     * Logged as a plain notification tap; what sets these args apart from onItemTap's is the fixed
     * long-tap entry point and the four long-tap fields.
     */
    public final void onItemLongTap(Integer notificationType, Long longTapTime, String aggregationId, String mediaId,
            String mediaAuthorId, String notificationName, String trigger, String longTapAction,
            String longTapSubject, String longTapPayload, String link, String trackingToken, _4nI items) {
        logger.logTap(TapSource.NOTIFICATION_TAP, aggregationId, mediaId, mediaAuthorId);
        Function1 handler = openFeedItem;
        FeedItemNavArgs args = new FeedItemNavArgs();
        args.entryPoint = "notifcation_long_tap";
        args.aggregationId = aggregationId;
        args.mediaId = mediaId;
        args.mediaAuthorId = mediaAuthorId;
        args.link = link;
        args.notificationName = notificationName;
        args.trigger = trigger;
        args.notificationType = notificationType;
        args.longTapAction = longTapAction;
        args.longTapSubject = longTapSubject;
        args.longTapTime = longTapTime;
        args.longTapPayload = longTapPayload;
        args.items = items;
        args.trackingToken = trackingToken;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        handler.invoke(args);
    }

    /**
     * Points the session's AnalyticsLoggerFactory at the feed logger's module before creating the
     * event, and that same module then supplies module_name.
     */
    public final void logSwipeInitiate(Integer notificationType, String aggregationId, String mediaId,
            String mediaAuthorId, String notificationName, String trigger) {
        ActivityFeedLogger feedLogger = logger;
        AnalyticsLoggerFactory loggerFactory = AnalyticsLoggerFactory.getInstance(feedLogger.userSession);
        AnalyticsModule module = loggerFactory.module = feedLogger.module;
        AnalyticsEvent event = loggerFactory.getLogger().createEvent("threads_activity_feed_swipe_initiate");
        Long noAuthorId = null;
        String mediaPk;
        // The media id is converted to a media pk before sampling is checked, and both ids are
        // then passed with radix 10; null ids are logged as null.
        if (mediaId != null) {
            mediaPk = MediaIdUtil.toMediaPk(mediaId);
        } else {
            mediaPk = null;
        }
        if (event.isSampled()) {
            event.addString("module_name", module.getModuleName());
            event.addString("af_agg_id", aggregationId);
            event.addString("trigger", trigger);
            event.addLong("media_id", mediaPk != null ? C99.A1O(mediaPk, 10) : null);
            event.addLong("media_author_id", mediaAuthorId != null ? C99.A1O(mediaAuthorId, 10) : noAuthorId);
            // Notification name and type are left out of the event when null.
            if (notificationName != null) {
                event.addString("notif_name", notificationName);
            }
            if (notificationType != null) {
                event.addLong("notif_type", (long) notificationType.intValue());
            }
            event.addString("canonical_nav_chain", CanonicalNavChain.value);
            event.log();
        }
    }

    /**
     * Same fields and steps as logSwipeInitiate; only the event name differs.
     */
    public final void logSwipeReveal(Integer notificationType, String aggregationId, String mediaId,
            String mediaAuthorId, String notificationName, String trigger) {
        ActivityFeedLogger feedLogger = logger;
        AnalyticsLoggerFactory loggerFactory = AnalyticsLoggerFactory.getInstance(feedLogger.userSession);
        AnalyticsModule module = loggerFactory.module = feedLogger.module;
        AnalyticsEvent event = loggerFactory.getLogger().createEvent("threads_activity_feed_swipe_reveal");
        Long noAuthorId = null;
        String mediaPk;
        if (mediaId != null) {
            mediaPk = MediaIdUtil.toMediaPk(mediaId);
        } else {
            mediaPk = null;
        }
        if (event.isSampled()) {
            event.addString("module_name", module.getModuleName());
            event.addString("af_agg_id", aggregationId);
            event.addString("trigger", trigger);
            event.addLong("media_id", mediaPk != null ? C99.A1O(mediaPk, 10) : null);
            event.addLong("media_author_id", mediaAuthorId != null ? C99.A1O(mediaAuthorId, 10) : noAuthorId);
            if (notificationName != null) {
                event.addString("notif_name", notificationName);
            }
            if (notificationType != null) {
                event.addLong("notif_type", (long) notificationType.intValue());
            }
            event.addString("canonical_nav_chain", CanonicalNavChain.value);
            event.log();
        }
    }

    /**
     * Unlike the other swipe events, this one uses a ModuleEventLogger on the default channel.
     * Besides module and nav chain, it records only the aggregation id and the given value.
     */
    public final void logSwipeDismiss(String aggregationId, long eventValue) {
        ActivityFeedLogger feedLogger = logger;
        UserSession session = feedLogger.userSession;
        LoggingChannel channel = LoggingChannel.DEFAULT;
        AnalyticsModule module = feedLogger.module;
        AnalyticsEvent event = new ModuleEventLogger(module, channel, session)
                .createEvent("threads_activity_feed_swipe_dismiss");
        if (event.isSampled()) {
            event.addString("module_name", module.getModuleName());
            event.addString("af_agg_id", aggregationId);
            Long value = eventValue;
            event.addLong(_000.A00(163), value);
            event.addString("canonical_nav_chain", CanonicalNavChain.value);
            event.log();
        }
    }
}
