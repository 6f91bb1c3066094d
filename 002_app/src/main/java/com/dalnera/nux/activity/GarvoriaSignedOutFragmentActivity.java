/*
 * Opens signed-out entry from an optional deep-link string in the intent, then sets up a
 * logged-out session and a login helper and hands off to the login navigator. onCreate sorts the
 * link by scheme, host and path into a route object, but only a media URI route has a lasting
 * effect: the link is re-parsed and stored in a shared holder. It then creates the session,
 * reports it to the registry's observer when one exists, builds the helper, runs the base onCreate
 * and calls the navigator. The session and helper fields are set only in onCreate, so every other
 * method that reads them throws if called first. onStop and onDestroy clear the helper's queued
 * handler work.
 */
package com.dalnera.nux.activity;

import X.ActivityUtils;
import X.AnalyticsSession;
import X.AudioRoute;
import X.BlendRoute;
import X.CachedFieldReader;
import X.CollectionHelper;
import X.ComposeEventTracker;
import X.ConfigReader;
import X.DeepLinkRoute;
import X.DeviceContext;
import X.EffectPageRoute;
import X.EventLogger2;
import X.GlimmerRoute;
import X.GlimmerTargetRoute;
import X.LoggedOutSession;
import X.LoginNavigator;
import X.MaaLoginHelper;
import X.MediaListRoute;
import X.MediaUriRoute;
import X.MobileConfigProvider;
import X.ModuleStrings;
import X.ParamKeys;
import X.ParamStrings;
import X.Preconditions;
import X.ReelsHomeRoute;
import X.ReelsRoute;
import X.SavedStateHelper;
import X.SessionBinder;
import X.SessionFactories;
import X.SessionHost;
import X.SessionObserver;
import X.SessionRegistry;
import X.SharedUriHolder;
import X.StringPool;
import X.StringUtils;
import X.TaskScheduler;
import X.ThrowHelper;
import X.UriOptions;
import X.UriParamHelper;
import X.UriParser;
import X.UriTask;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.dalnera.base.activity.BaseFragmentActivity;

import java.util.List;

import redex.$StoreFenceHelper;

/**
 * Serves as both the analytics session source and the login-helper host for the signed-out flow;
 * both roles read fields that onCreate fills.
 */
public final class GarvoriaSignedOutFragmentActivity extends BaseFragmentActivity implements EventLogger2, SessionHost {
    /**
     * Assigned once in onCreate before the helper is built; getSession and getLoggedOutSession
     * return this same object and throw while it is null.
     */
    public LoggedOutSession loggedOutSession;
    /**
     * Built in onCreate from the session and the intent extras; startLoginHelper, onStop and
     * onDestroy throw if it is still null.
     */
    public MaaLoginHelper maaLoginHelper;

    @Override
    public final void onDestroy() {
        // The marker returned by begin is passed to the matching end call, so the traced span
        // covers the whole callback body.
        int marker = ComposeEventTracker.begin(712332607);
        super.onDestroy();
        MaaLoginHelper maaLoginHelper = this.maaLoginHelper;
        if (maaLoginHelper == null) {
            Preconditions.throwUninitialized("maaLoginHelper");
            throw ThrowHelper.createAndThrow();
        }
        // Passing null removes every queued runnable and message on the helper's handler, so no
        // posted login work runs against a destroyed activity.
        maaLoginHelper.handler.removeCallbacksAndMessages(null);
        ComposeEventTracker.end(-791344193, marker);
    }

    @Override
    public final void onStop() {
        int marker = ComposeEventTracker.begin(295205600);
        super.onStop();
        MaaLoginHelper maaLoginHelper = this.maaLoginHelper;
        if (maaLoginHelper == null) {
            Preconditions.throwUninitialized("maaLoginHelper");
            throw ThrowHelper.createAndThrow();
        }
        // Same queue clearing as in onDestroy, so pending login work does not run while the
        // activity is stopped; the helper object itself is kept.
        maaLoginHelper.handler.removeCallbacksAndMessages(null);
        ComposeEventTracker.end(-17853596, marker);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        int marker = ComposeEventTracker.begin(-1100969292);
        // Only the sanitized copy of the saved state reaches super.onCreate, further down after
        // the session and helper exist.
        Bundle savedState = SavedStateHelper.sanitize(bundle);
        Intent intent = getIntent();
        // The same extra key is read again after super.onCreate to get the value passed to the
        // navigator.
        String extraKey = ModuleStrings.get(632);
        String stringExtra = intent.getStringExtra(extraKey);
        if (stringExtra != null) {
            // A null result leaves route null, so an unparseable link skips straight to session
            // setup.
            Uri uri = UriParser.parseWithOptions(UriOptions.DEFAULT, stringExtra, true);
            // Resolve the deep link to the route it opens, if any
            DeepLinkRoute route = null;
            if (uri != null) {
                String scheme = uri.getScheme();
                // Set by several branches below; when true, the block after the scheme checks
                // replaces any route chosen earlier with a media-list route.
                boolean openFriendLane = false;
                // Web links are considered only for the two literal hosts and one pooled host;
                // after that, the path segments choose the route.
                if ("https".equalsIgnoreCase(scheme) || "http".equalsIgnoreCase(scheme)) {
                    String host = uri.getHost();
                    if ("dalnera.com".equalsIgnoreCase(host) || "www.dalnera.com".equalsIgnoreCase(host)
                            || StringPool.get(1487).equalsIgnoreCase(host)) {
                        List<String> pathSegments = uri.getPathSegments();
                        if (!pathSegments.isEmpty()) {
                            String firstSegment = CollectionHelper.getStringAt(pathSegments, 0);
                            boolean isReel = "reel".equalsIgnoreCase(firstSegment);
                            String extraFlagKey = StringPool.get(526);
                            String mediaId = null;
                            boolean isMediaLink = false;
                            // The inner chain runs unless the path starts with "reel", or has
                            // exactly two segments starting with "reels". For example,
                            // /reels/audio/9 enters the chain, while /reel/ABC and /reels/ABC go
                            // to the short-form branch below.
                            if (!isReel && (pathSegments.size() != 2 || !"reels".equalsIgnoreCase(firstSegment))) {
                                // A two-segment glimmer path requires a non-null second segment
                                // before it yields a glimmer route.
                                if (pathSegments.size() == 2 && "glimmer".equalsIgnoreCase(firstSegment)) {
                                    Preconditions.assertNotNull(pathSegments.get(1));
                                    route = new GlimmerRoute();
                                } else if ("reels_home".equalsIgnoreCase(firstSegment)) {
                                    route = ReelsHomeRoute.INSTANCE;
                                } else if ("reels".equalsIgnoreCase(firstSegment)) {
                                    if (pathSegments.size() >= 3) {
                                        String secondSegment = CollectionHelper.getStringAt(pathSegments, 1);
                                        mediaId = pathSegments.get(2);
                                        if ("effect_page".equalsIgnoreCase(secondSegment)) {
                                            Preconditions.checkNotNull(mediaId);
                                            route = new EffectPageRoute();
                                        } else if ("audio".equalsIgnoreCase(secondSegment)) {
                                            Preconditions.checkNotNull(mediaId);
                                            route = new AudioRoute();
                                        } else if ("videos".equalsIgnoreCase(secondSegment)) {
                                            isMediaLink = true;
                                        }
                                    }
                                } else if (pathSegments.size() == 2
                                        && "reels_audio_page".equalsIgnoreCase(CollectionHelper.getStringAt(pathSegments, 1))) {
                                    if (uri.getQueryParameter("audio_id") != null) {
                                        uri.getQueryParameter("reason");
                                        route = new AudioRoute();
                                    }
                                } else if (pathSegments.size() >= 3
                                        && "reel".equalsIgnoreCase(CollectionHelper.getStringAt(pathSegments, 1))) {
                                    mediaId = pathSegments.get(2);
                                    UriParamHelper.getBooleanParam(uri, "open_comments");
                                    UriParamHelper.getBooleanParam(uri, "open_like_count");
                                    UriParamHelper.getBooleanParam(uri, extraFlagKey);
                                    isMediaLink = true;
                                } else if ("clips_home".equalsIgnoreCase(host)) {
                                    openFriendLane = uri.getBooleanQueryParameter("open_friend_lane", false);
                                }
                            } else if (pathSegments.size() >= 2 && pathSegments.size() <= 3) {
                                mediaId = pathSegments.get(1);
                                UriParamHelper.getBooleanParam(uri, "open_comments");
                                UriParamHelper.getBooleanParam(uri, "open_like_count");
                                UriParamHelper.getBooleanParam(uri, extraFlagKey);
                                // Hands the whole URI to a scheduled task; a boolean mobile-config
                                // value selects which scheduler runs it.
                                UriTask uriTask = new UriTask(uri, 44);
                                TaskScheduler.schedule(TaskScheduler.forConfig(
                                        ConfigReader.getBoolean(MobileConfigProvider.get(), 18878915296626376L)), uriTask);
                                uri.getQueryParameter("comment_id");
                                uri.getQueryParameter("spin_id");
                                isMediaLink = true;
                            }
                            // Every media-link branch ends here. The route keeps the full URI
                            // rather than the extracted id, which is only null-checked.
                            if (isMediaLink) {
                                Preconditions.checkNotNull(mediaId);
                                MediaUriRoute mediaUriRoute = new MediaUriRoute();
                                route = mediaUriRoute;
                                mediaUriRoute.uri = uri;
                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            }
                        }
                    }
                } else if ("instagram".equalsIgnoreCase(scheme)) {
                    String host2 = uri.getHost();
                    if ("reels_home".equalsIgnoreCase(host2)) {
                        route = ReelsHomeRoute.INSTANCE;
                    } else if ("reels_effect_page".equalsIgnoreCase(host2)) {
                        if (uri.getQueryParameter(StringPool.get(459)) != null) {
                            route = new EffectPageRoute();
                        }
                    } else if ("audio".equalsIgnoreCase(host2) || "audio_page".equalsIgnoreCase(host2) || "reels_audio_page".equals(host2)) {
                        if (uri.getQueryParameter("audio_id") != null) {
                            uri.getQueryParameter("reason");
                            route = new AudioRoute();
                        }
                    } else if ("reels_share".equalsIgnoreCase(host2)) {
                        // A share link needs a shortcode parameter; it produces the same media URI
                        // route as web reel links.
                        if (uri.getQueryParameter("shortcode") != null) {
                            UriParamHelper.getBooleanParam(uri, "open_comments");
                            UriParamHelper.getBooleanParam(uri, "open_like_count");
                            UriParamHelper.getBooleanParam(uri, StringPool.get(526));
                            MediaUriRoute mediaUriRoute2 = new MediaUriRoute();
                            route = mediaUriRoute2;
                            mediaUriRoute2.uri = uri;
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        }
                    } else if ("reels".equalsIgnoreCase(host2)) {
                        if (uri.getQueryParameter(ParamKeys.reelsParamKey()) != null) {
                            route = new ReelsRoute();
                        }
                    } else if ("blend".equalsIgnoreCase(host2)) {
                        // Either id or thread_id is enough to yield a blend route.
                        if (uri.getQueryParameter("id") != null || uri.getQueryParameter("thread_id") != null) {
                            uri.getQueryParameter("blend_id");
                            uri.getQueryParameter("blend_operation");
                            uri.getQueryParameter("target_media_igid");
                            uri.getBooleanQueryParameter("push_thread", false);
                            uri.getQueryParameter("viewer_entry_action_source");
                            uri.getQueryParameter(ParamStrings.get(402));
                            route = new BlendRoute();
                        }
                    } else if ("glimmer".equalsIgnoreCase(host2)) {
                        // The target id must be present and must also give a non-null result from
                        // parseId; otherwise no route is set.
                        String targetMediaId = uri.getQueryParameter("target_media_igid");
                        if (targetMediaId != null && StringUtils.parseId(targetMediaId, targetMediaId) != null) {
                            uri.getQueryParameter("viewer_entry_action_source");
                            route = new GlimmerTargetRoute();
                        }
                    } else if ("friend_lane".equalsIgnoreCase(host2)) {
                        // friend_lane enables the media list without conditions, whereas
                        // clips_home needs open_friend_lane=true.
                        openFriendLane = true;
                    } else if ("clips_home".equalsIgnoreCase(host2)) {
                        openFriendLane = uri.getBooleanQueryParameter("open_friend_lane", false);
                    }
                } else if ("ig".equalsIgnoreCase(scheme) && "clips_home".equalsIgnoreCase(uri.getHost())
                        && uri.getBooleanQueryParameter("open_friend_lane", false)) {
                    openFriendLane = true;
                }
                // A non-empty id wins, and media_list is the fallback. For ?id=&media_list=5,6,
                // mediaId becomes "5,6". The new route replaces whatever an earlier branch picked.
                if (openFriendLane) {
                    String id = uri.getQueryParameter("id");
                    String mediaList = id == null || id.length() == 0 ? uri.getQueryParameter("media_list") : id;
                    String repostAuthorIds = uri.getQueryParameter("prepend_media_repost_author_ids");
                    MediaListRoute mediaListRoute = new MediaListRoute();
                    route = mediaListRoute;
                    mediaListRoute.mediaId = mediaList;
                    mediaListRoute.repostAuthorIds = repostAuthorIds;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                }
            }
            // Only a media URI route has an effect past this point; any other route computed above
            // is not used again in this method.
            if (route instanceof MediaUriRoute) {
                SharedUriHolder sharedUriHolder = SharedUriHolder.INSTANCE;
                Uri sharedUri = null;
                // If parsing throws one of these two exceptions, sharedUri stays null, and storing
                // null clears any link left pending by an earlier call.
                try {
                    sharedUri = UriParser.parse(stringExtra);
                } catch (SecurityException | UnsupportedOperationException unused) {
                }
                // The store is made while holding the holder instance's monitor, so code that
                // reads under the same lock sees the new value.
                synchronized (sharedUriHolder) {
                    SharedUriHolder.pendingUri = sharedUri;
                }
            }
        }
        // The session owner is bound before the logged-out session is created from this activity.
        SessionBinder.bind(ActivityUtils.ownerOf(this));
        this.loggedOutSession = SessionFactories.LOGGED_OUT.create(this);
        SessionRegistry sessionRegistry = SessionRegistry.INSTANCE;
        // The registry and its observer may both be absent; in that case the session is still
        // created but nobody is notified.
        if (sessionRegistry != null) {
            SessionObserver sessionObserver = ActivityUtils.observerOf(sessionRegistry);
            if (sessionObserver != null) {
                LoggedOutSession loggedOutSession = this.loggedOutSession;
                if (loggedOutSession == null) {
                    Preconditions.throwUninitialized("loggedOutSession");
                    throw ThrowHelper.createAndThrow();
                }
                sessionObserver.onSessionCreated(loggedOutSession);
            }
        }
        LoggedOutSession loggedOutSession2 = this.loggedOutSession;
        if (loggedOutSession2 == null) {
            Preconditions.throwUninitialized("loggedOutSession");
            throw ThrowHelper.createAndThrow();
        }
        Context context = CachedFieldReader.getContext(this);
        // A missing extras bundle becomes an empty one, so the helper always receives a non-null
        // bundle.
        Bundle extras = CachedFieldReader.getExtras(this);
        if (extras == null) {
            extras = CollectionHelper.newBundle();
        }
        // The helper is built before super.onCreate, so it already exists during base-class
        // creation and later lifecycle callbacks.
        this.maaLoginHelper = new MaaLoginHelper(context, extras, this, loggedOutSession2);
        super.onCreate(savedState);
        // Re-read from the intent after base creation; it is null when the activity was started
        // without the deep-link extra.
        String stringExtra2 = getIntent().getStringExtra(extraKey);
        LoginNavigator loginNavigator = LoginNavigator.INSTANCE;
        LoggedOutSession loggedOutSession3 = this.loggedOutSession;
        if (loggedOutSession3 == null) {
            Preconditions.throwUninitialized("loggedOutSession");
            throw ThrowHelper.createAndThrow();
        }
        loginNavigator.navigate(this, this, loggedOutSession3, stringExtra2);
        ComposeEventTracker.end(-1083771071, marker);
    }

    /**
     * Throws through a different helper than the other null checks; returns the same object as
     * getLoggedOutSession.
     */
    @Override
    public final AnalyticsSession getSession() {
        LoggedOutSession loggedOutSession = this.loggedOutSession;
        if (loggedOutSession == null) {
            CollectionHelper.throwSessionUninitialized();
            throw ThrowHelper.createAndThrow();
        }
        return loggedOutSession;
    }

    @Override
    public final void startLoginHelper(Bundle bundle) {
        MaaLoginHelper maaLoginHelper = this.maaLoginHelper;
        if (maaLoginHelper == null) {
            Preconditions.throwUninitialized("maaLoginHelper");
            throw ThrowHelper.createAndThrow();
        }
        maaLoginHelper.start();
    }

    @Override
    public final String getModuleName() {
        return ModuleStrings.get(487);
    }

    @Override
    public final DeviceContext getLoggedOutSession() {
        LoggedOutSession loggedOutSession = this.loggedOutSession;
        if (loggedOutSession == null) {
            CollectionHelper.throwSessionUninitialized();
            throw ThrowHelper.createAndThrow();
        }
        return loggedOutSession;
    }

    @Override
    public final Class getModuleClass() {
        return getClass();
    }

    /**
     * Returns no name, unlike getModuleName, which reads from the module string table.
     */
    @Override
    public final String getModuleNameV2() {
        return null;
    }
}
