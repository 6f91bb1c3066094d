/*
 * Changes whether a post's best-of-threads info is marked hidden, through a suspendable call that
 * returns a Boolean result or the suspended marker. setVisibility first rewrites the cached feed
 * item through updateCachedInfo, so the feed shows the new state before the server answers. It
 * then sends a GraphQL mutation carrying the media id and the flag. On a success result it shows a
 * toast chosen by the flag. On an error result it calls updateCachedInfo again with the flag
 * inverted, logs the failure through the event bus and returns false. Both methods use the
 * per-session media store and event bus fetched in the constructor.
 */
package com.dalnera.barcelona.feed.post.actionmenu.data;

import X.AdLookup;
import X.AdLogger;
import X.ClientProvider;
import X.Continuation;
import X.CoroutineSingletons;
import X.CoroutineUtils;
import X.CollectionHelper;
import X.ErrorResult;
import X.EventBus;
import X.FeedMediaStore;
import X.GraphQLRequestBuilder;
import X.MediaItem3;
import X.MetricsSource;
import X.NoExtras;
import X.ParamsBuilder;
import X.Preconditions;
import X.RequestContext;
import X.ResultUnwrapper;
import X.ResultUtils;
import X.SuccessResult2;
import X.TextInfoBuilder;
import X.ThreadsInfoDict;
import X.ThreadsInfoMerger;
import X.WriteSettingsContinuation;

import android.content.Context;

import com.dalnera.api.schemas.TextAppBestOfThreadsInfo;
import com.dalnera.api.schemas.TextAppBestOfThreadsInfoImpl;
import com.dalnera.common.session.UserSession;

import java.util.TreeMap;

public final class BestOfThreadsVisibilityRepository {
    public final FeedMediaStore feedItemCache;
    public final EventBus feedStore;
    public final UserSession userSession;

    /**
     * Runs as a two-state continuation. State 0 starts the request and parks the arguments in the
     * continuation, and state 1 is the resume after the request finishes. Any other state throws.
     * The method returns the suspended marker while the request is pending, and otherwise a boxed
     * Boolean.
     */
    public final Object setVisibility(Context context, String str, Continuation continuation, boolean isHidden) {
        Context context2 = context;
        String mediaId = str;
        WriteSettingsContinuation writeSettingsContinuation;
        int state;
        // An existing continuation of this kind (tag 3) with its top state bit set is a resume of
        // this same call, so the bit is cleared and the saved state is reused. Anything else gets
        // a fresh continuation that wraps the caller's.
        if (continuation instanceof WriteSettingsContinuation
                && (writeSettingsContinuation = (WriteSettingsContinuation) continuation).tag == 3
                && ((state = writeSettingsContinuation.state) & Integer.MIN_VALUE) != 0) {
            writeSettingsContinuation.state = state - Integer.MIN_VALUE;
        } else {
            writeSettingsContinuation = new WriteSettingsContinuation(this, continuation, 3, 42);
        }
        Object obj2 = writeSettingsContinuation.result;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = writeSettingsContinuation.state;
        boolean succeeded = true;
        if (label != 0) {
            if (label != 1) {
                throw CoroutineUtils.createIllegalState();
            }
            // Restores the arguments saved before suspending, because on a resume the parameters
            // do not hold the original values.
            isHidden = writeSettingsContinuation.isHidden;
            mediaId = (String) writeSettingsContinuation.mediaId;
            context2 = (Context) writeSettingsContinuation.context;
            ResultUtils.checkResult(obj2);
        } else {
            ResultUtils.checkResult(obj2);
            // optimistic update, rolled back if the mutation fails
            updateCachedInfo(str, isHidden);
            // Only the first builder receives values. The second becomes the empty extra-params
            // map passed alongside.
            ParamsBuilder putAllStrings = CoroutineUtils.newParamsBuilder();
            ParamsBuilder newParamsBuilder = CoroutineUtils.newParamsBuilder();
            putAllStrings.put("media_id", str);
            ResultUnwrapper.putBoolean(putAllStrings, "is_hidden", isHidden);
            UserSession userSession = this.userSession;
            // The arguments and state 1 must be stored before execute, because execute may suspend
            // and later resume this method with only the continuation to go on.
            writeSettingsContinuation.context = context;
            writeSettingsContinuation.mediaId = str;
            writeSettingsContinuation.isHidden = isHidden;
            writeSettingsContinuation.state = 1;
            RequestContext requestContext = CollectionHelper.createRequestContext();
            TreeMap params = CoroutineUtils.toTreeMap(putAllStrings);
            TreeMap extraParams = CoroutineUtils.toTreeMap(newParamsBuilder);
            NoExtras noExtras = NoExtras.INSTANCE;
            obj2 = ClientProvider.execute(GraphQLRequestBuilder.build(requestContext, "BestOfThreadsVisibilityMutation", "xth_edit_best_of_threads_visibility", CoroutineUtils.emptyList(), params, extraParams, noExtras), userSession, writeSettingsContinuation);
            if (obj2 == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        // The toast text depends on the flag: one string when hiding and another when unhiding.
        if (obj2 instanceof SuccessResult2) {
            AdLookup.showToast(feedStore, context2.getString(isHidden ? 2131953314 : 2131953317));
        } else {
            if (!(obj2 instanceof ErrorResult)) {
                throw CoroutineUtils.noBranchMatched();
            }
            // Rolls the optimistic cache change back by applying the opposite flag. For example, a
            // failed hide (true) writes false back into the cached item.
            updateCachedInfo(mediaId, !isHidden);
            AdLogger.logFailure(feedStore);
            succeeded = false;
        }
        return succeeded;
    }

    /**
     * Does nothing when the item is not cached, or has no metrics, or has no best-of-threads info.
     * Otherwise it builds a new info object that copies every field of the current info dict
     * except muted, which takes isHidden. It merges that object into any info already on the
     * metrics builder, stores the rebuilt metrics and notifies listeners for this session.
     */
    public final void updateCachedInfo(String str, boolean isHidden) {
        Preconditions.checkNotNull(str);
        MediaItem3 feedItem = feedItemCache.getItem(str);
        if (feedItem != null) {
            MetricsSource metrics = feedItem.data.metrics;
            if (metrics != null) {
                TextAppBestOfThreadsInfo bestOfThreadsInfo = metrics.getBestOfThreadsInfo();
                if (bestOfThreadsInfo != null) {
                    TextInfoBuilder textInfoBuilder = metrics.toBuilder();
                    ThreadsInfoDict threadsInfoDict = bestOfThreadsInfo.getThreadsInfoDict();
                    // This assignment also writes the flag into the dict itself, not only into the
                    // local.
                    Boolean muted = threadsInfoDict.muted = isHidden;
                    String threadTitle = threadsInfoDict.threadTitle;
                    String threadSubtitle = threadsInfoDict.threadSubtitle;
                    String threadSummary = threadsInfoDict.threadSummary;
                    Boolean pinned = threadsInfoDict.pinned;
                    Boolean archived = threadsInfoDict.archived;
                    String threadFooter = threadsInfoDict.threadFooter;
                    String threadCtaLabel = threadsInfoDict.threadCtaLabel;
                    TextAppBestOfThreadsInfoImpl textAppBestOfThreadsInfoImpl = new TextAppBestOfThreadsInfoImpl(pinned, muted, archived, threadTitle, threadSubtitle, threadSummary, threadFooter, threadCtaLabel);
                    TextAppBestOfThreadsInfo threadsInfo = textInfoBuilder.threadsInfo;
                    // When the builder has no info yet, the new object is used as it is instead of
                    // being merged.
                    textInfoBuilder.threadsInfo = threadsInfo != null ? ThreadsInfoMerger.merge(threadsInfo, textAppBestOfThreadsInfoImpl) : textAppBestOfThreadsInfoImpl;
                    feedItem.setMetrics(textInfoBuilder.build());
                    feedItem.notifyUpdated(userSession);
                }
            }
        }
    }

    /**
     * Both collaborators are looked up per session and checked for null before they are stored.
     */
    public BestOfThreadsVisibilityRepository(UserSession userSession) {
        EventBus eventBus = EventBus.getInstance(userSession);
        FeedMediaStore feedMediaStore = FeedMediaStore.getInstance(userSession);
        Preconditions.checkNotNullValue(eventBus);
        Preconditions.checkNotNullResult(feedMediaStore);
        this.userSession = userSession;
        this.feedStore = eventBus;
        this.feedItemCache = feedMediaStore;
    }
}
