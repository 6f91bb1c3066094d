/*
 * Starts share flows that load data from the server and then show UI from a callback. Each
 * launcher builds a request, sets the callback that will receive the response, and hands both to
 * RequestScheduler.attach with the activity's LoaderManager. launchPromoteSheet instead opens a
 * PromoteSheetLauncher directly, with no request, when a mobile config gate is on.
 */
package app.ui;

import android.app.Activity;

import androidx.loader.app.LoaderManager;

import com.dalnera.common.session.UserSession;
import com.dalnera.model.reels.ReelItem;

public abstract class ShareSheetLauncher3 {
    public static final void launchShareSheet(Activity activity, FragmentManagerCompat fragmentManagerCompat, LoaderManager loaderManager, ShareHost shareHost, AnalyticsLogger10 analyticsLogger10, UserSession userSession, Long l, Runnable runnable, String str, String str2) {
        // The same flag feeds both flag arguments of the log event and, as 1 or 0, the callback,
        // so the logging and the later sheet agree.
        boolean isSessionModuleEnabled = CollectionUtils4.isSessionModuleEnabled(userSession, analyticsLogger10);
        ShareActions.logShareEvent(analyticsLogger10, userSession, null, null, null, l, "", null, str, str2, null, null, null, null, null, isSessionModuleEnabled, isSessionModuleEnabled);
        ShareSheetCallback shareSheetCallback = new ShareSheetCallback(fragmentManagerCompat, activity, shareHost, analyticsLogger10, userSession, runnable, str, str2, isSessionModuleEnabled ? 1 : 0);
        TagBuilder request = ShareSheetRequests.create(userSession, ShareSurface.DEFAULT, "", analyticsLogger10.getModuleName());
        // The callback is set before attach so the loaded response reaches shareSheetCallback.
        request.callback = shareSheetCallback;
        RequestScheduler.attach(activity, loaderManager, request);
    }

    public static final void launchPromoteSheet(Activity activity, FragmentManagerCompat fragmentManagerCompat, LoaderManager loaderManager, ShareHost shareHost, UserSession userSession, MediaModel4 mediaModel4, AdClickContext adClickContext, EventPayload2 eventPayload2, ShareTarget shareTarget, ShareSurface shareSurface, Long l, Runnable runnable, String str, String str2, boolean z, boolean z2) {
        // All null checks run before any UI change, so a missing argument fails before fragments
        // are dismissed.
        ComposeLambdaFactory.checkAllNotNull(0, activity, fragmentManagerCompat, mediaModel4);
        ArgChecks.checkParameter(adClickContext);
        ArgChecks.checkReference(loaderManager);
        ArgChecks.checkInstance(userSession);
        ArgChecks.checkArgNotNull(str2);
        ArgChecks.checkIndex(shareTarget, 14);
        // When z is false, open fragments are dismissed before the sheet opens; z true keeps them.
        if (!z) {
            FragmentDismisser.dismissAll(fragmentManagerCompat);
        }
        // With the gate on, the sheet is shown from fields of the local media model without a
        // network request, and the method returns early.
        if (CollectionUtils4.isMobileConfigEnabled(ViewHelper.requireSessionComponent(userSession), 36316851885907621L)) {
            ModelBase4 model = MediaModelMapper.toContentItem(mediaModel4);
            // Whether the target is a ReelTarget is passed on to the sheet launcher.
            boolean z3 = shareTarget instanceof ReelTarget;
            PromoteSheetLauncher promoteSheetLauncher = new PromoteSheetLauncher(activity, userSession, z3);
            TreeNode4 treeNode4 = model.tree;
            promoteSheetLauncher.show(fragmentManagerCompat, AppUtils.getField(treeNode4, 304), MiscUtils.getStringField(treeNode4, DebugLambda.constant(116), 831846208), new SearchResultLambda(shareHost, userSession, mediaModel4, adClickContext, l, runnable, str2, str, 1, z2), new PromptClickHandler(runnable, userSession, shareTarget, mediaModel4, adClickContext, str, str2, 4));
            return;
        }
        // With the gate off, the callback is built first and attached to a server request below.
        PromoteCallback promoteCallback = new PromoteCallback(activity, fragmentManagerCompat, shareHost, userSession, mediaModel4, adClickContext, shareTarget, l, runnable, str2, str, z2);
        ModelBase4 model2 = MediaModelMapper.toContentItem(mediaModel4);
        PromoteArgs args = MediaTargetMapper.toArgs(mediaModel4);
        String moduleName = adClickContext.getModuleName();
        TreeNode4 treeNode42 = model2.tree;
        Class<?> cls = model2.getClass();
        // Cached lookup: a sentinel marks a known absence, a miss is resolved from the child tree and stored
        Object cached = treeNode42.getCachedValue(283678192, cls);
        // cachedValue stays null when the child tree is missing, so in that case null is passed to
        // putCachedValue.
        CachedValue cachedValue = null;
        if (cached != null) {
            if (cached == NullSentinel.INSTANCE) {
                cached = null;
            }
        } else {
            TreeNode4 child = treeNode42.getChildTree(283678192);
            if (child != null) {
                cachedValue = new CachedValue(null, child);
            }
            cached = cachedValue;
            treeNode42.putCachedValue(cls, cachedValue, 283678192);
        }
        ModelBase4 cachedModel = (ModelBase4) cached;
        // The last request argument is the cached model's string value, or null when the lookup
        // found nothing.
        TagBuilder request = PromoteRequests.toRequest(userSession, eventPayload2, args, shareSurface, moduleName, cachedModel != null ? TreeNode4.readStringValue(cachedModel) : null);
        request.callback = promoteCallback;
        RequestScheduler.attach(activity, loaderManager, request);
    }

    /**
     * Builds a POST to a path formatted with the reel id, adds the module name, exposure
     * annotations and the media id when present, and attaches highlightCallback.
     */
    public static final void launchHighlightShareSheet(Activity activity, FragmentManagerCompat fragmentManagerCompat, LoaderManager loaderManager, ShareHost shareHost, UserSession userSession, AdClickContext adClickContext, ReelItem reelItem, ShareSurface shareSurface, String str, String str2, boolean z) {
        String str3 = reelItem.reelId;
        // objArr supplies the single %s argument of the path format.
        Object[] objArr = new Object[1];
        objArr[0] = str3;
        String str4 = reelItem.mediaId;
        HighlightCallback highlightCallback = new HighlightCallback(activity, fragmentManagerCompat, shareHost, userSession, adClickContext, str4, str2, str, str3, z);
        // Unlike launchPromoteSheet, open fragments are always dismissed here.
        FragmentDismisser.dismissAll(fragmentManagerCompat);
        String moduleName = adClickContext.getModuleName();
        HighlightSurface highlightSurface = HighlightSurface.INSTANCE;
        ArgChecks.checkIndex(str3, 1);
        ArgChecks.checkParameter(moduleName);
        GraphQlRequest request = FactoryHolder2.factory.newRequest(userSession, highlightSurface, -2);
        request.setMethod(Constants2.POST);
        MiscUtils.annotateFormatted(request, "third_party_sharing/%s/get_story_highlights_to_share_url/", objArr);
        ViewHelper.setShareToApp(request, shareSurface, "create_highlight_permalink_share_url");
        request.addStringParam("containermodule", moduleName);
        MiscUtils.addExposureAnnotations(request, userSession, PromoteRequests.isPromoteEnabled(userSession));
        // media_id is left out entirely when the reel item has no media id.
        if (str4 != null) {
            request.addStringParam("media_id", str4);
        }
        TagBuilder build = request.build();
        build.callback = highlightCallback;
        RequestScheduler.attach(activity, loaderManager, build);
    }
}
