/*
 * Handles an album-card action on a media item's reel: when the action asks to open, it is tracked
 * and then either a likes view or a reactors list is opened. For likes, it reads the reel's video
 * id from the media's GraphQL data and builds an in-app deep link and a web URI, both carrying
 * that id. The deep link is used when either of two checked app packages is installed; otherwise a
 * VIEW intent is sent for the web URI. The reactors path hands the media's data to ViewerLauncher
 * directly.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;

import com.facebook.graphql.modelutil.GraphQLData;
import com.dalnera.common.session.UserSession;

public final class ReelShareHandler {
    public final FragmentHost2 fragment;

    public ReelShareHandler(FragmentHost2 fragment) {
        this.fragment = fragment;
    }

    public final void handleAction(FidoModel model) {
        ContentItem contentItem;
        // Any other model, or one with shouldOpen false, is ignored. openItas is checked before
        // openReactors, so at most one path runs.
        if ((model instanceof AlbumCardActions10) && ((AlbumCardActions10) model).shouldOpen) {
            ReelShareTracker tracker = ReelShareTracker.INSTANCE;
            FragmentHost2 fragmentHost = fragment;
            UserSession session = fragmentHost.getUserSession();
            tracker.track(fragmentHost.getSource(), session, model);
            AlbumCardActions10 action = (AlbumCardActions10) model;
            if (action.openItas) {
                Context context = fragmentHost.requireContext();
                MediaModel4 mediaModel = fragmentHost.mediaItem;
                if (mediaModel != null) {
                    // With no media item there is no content item, and the video id below stays
                    // null.
                    GraphQLData data = mediaModel.getGraphQLData(854704067, "itas-android");
                    ConfigKey2 configKey = CollectionUtils4.newConfigKey("itas-android", 854704067);
                    contentItem = new ViewerParams(configKey, data);
                } else {
                    contentItem = null;
                }
                UserSession session1 = fragmentHost.getUserSession();
                Preconditions.requireNonNullArg(session1);
                String videoId = null;
                if (contentItem != null) {
                    TreeNode4 tree = contentItem.tree;
                    Class type = contentItem.getClass();
                    // Cached lookup of a child node under a numeric key. NullSentinel marks a
                    // cached absence and becomes null. A miss builds a TreeFetcher from the child
                    // node, or null when there is none, and stores it under the item's class so
                    // later lookups reuse it.
                    Object cached = tree.getObjectOfType(-1066362962, type);
                    TreeFetcher fetcher = null;
                    if (cached != null) {
                        if (cached == NullSentinel.INSTANCE) {
                            cached = null;
                        }
                    } else {
                        TreeNode4 node = tree.getNodeObject(-1066362962);
                        if (node != null) {
                            fetcher = new TreeFetcher(null, node);
                        }
                        cached = fetcher;
                        tree.storeValue(type, fetcher, -1066362962);
                    }
                    ContentItem cachedItem = (ContentItem) cached;
                    if (cachedItem != null) {
                        // videoId stays null if the media, the child or its string is missing, and
                        // the code below proceeds with it regardless.
                        videoId = cachedItem.tree.getStringObject(-768810823);
                    }
                }
                android.net.Uri.Builder builder = ObjectHelpers.newUriBuilder().scheme("fb").authority("fb_shorts").path("viewer")
                        .appendQueryParameter("video_id", videoId);
                android.net.Uri.Builder builder1 = CommonUtils.httpsUriBuilder().authority("www.facebook.com").appendPath("reel")
                        .appendPath(videoId);
                // Both links get open_like_count=true; only the deep link also gets source=ig.
                builder.appendQueryParameter("open_like_count", "true");
                builder1.appendQueryParameter("open_like_count", "true");
                builder.appendQueryParameter("source", "ig");
                boolean hasWakizashi = PackageChecker.isPackageInstalled(context, "com.facebook.wakizashi", 436);
                boolean hasKatana = PackageChecker.isPackageInstalled(context, "com.facebook.katana", 436);
                // Either installed package routes to the deep link through ViewerLauncher and
                // returns early; otherwise the web URI is launched.
                if (hasWakizashi || hasKatana) {
                    ViewerLauncher.openLikesList(context, ViewUtils.buildUri(builder), session1);
                    return;
                }
                android.net.Uri uri = builder1.build();
                ActivityLauncher2.launch(context, new Intent("android.intent.action.VIEW", uri));
            } else if (action.openReactors) {
                ViewerLauncher launcher = ViewerLauncher.INSTANCE;
                Context context = fragmentHost.requireContext();
                MediaModel4 mediaModel = fragmentHost.mediaItem;
                ViewerRequest request = null;
                if (mediaModel != null) {
                    GraphQLData data = mediaModel.getGraphQLData(31284359, "itas-android");
                    ConfigKey2 configKey = CollectionUtils4.newConfigKey("itas-android", 31284359);
                    request = new ViewerRequest(configKey, data);
                    contentItem = request;
                } else {
                    contentItem = null;
                }
                launcher.openReactorsList(context, fragmentHost.getUserSession(), request);
                return;
            }
        }
    }
}
