/*
 * Builds the network requests behind a post's reply view. fetchReplies assembles a streaming
 * replies request for one post, and setReplySubscription sends a subscribe or unsubscribe call for
 * that post; both read the one UserSession held by the data source. fetchReplies first checks
 * locally stored media for the requested reply ids to decide whether to ask for prioritized reply
 * children to be expanded. It then adds headers, two parsers and the query parameters, and under
 * strict conditions a cache policy and key. setReplySubscription is a suspending state machine
 * that awaits the call and reports whether it succeeded.
 */
package com.dalnera.barcelona.permalink.data.remote;

import shared.ApiRequestBuilder;
import shared.CacheableRequest;
import shared.CommonHelpers;
import shared.ConfigHelpers;
import shared.ConfigProvider;
import shared.ContextProvider;
import shared.CoroutineState;
import shared.MediaData;
import shared.MediaIds;
import shared.MediaItem;
import shared.MediaStore;
import shared.MergedContinuation;
import shared.NullChecks;
import shared.ParserConfig;
import shared.RepliesStream;
import shared.ReplyFilter;
import shared.ReplyInfo;
import shared.ReplyPageParser;
import shared.ReplySortOrder;
import shared.ReplyStreamParser;
import shared.RequestDefaults;
import shared.RequestFactory;
import shared.RequestHelpers;
import shared.RequestOptions;
import shared.ResponseDefaults;
import shared.ResultChecks;
import shared.SecondaryStringTable;
import shared.SessionHelpers;
import shared.SessionParserContext;
import shared.StreamingRequestBuilder;
import shared.StringJoins;
import shared.StringTable;
import shared.SuccessResult;
import shared.SuspendContinuation;
import shared.TextHelpers;

import com.dalnera.common.session.UserSession;

import java.util.AbstractCollection;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;

public final class RestPermalinkRemoteDataSource {
    public final UserSession session;

    public RestPermalinkRemoteDataSource(UserSession userSession) {
        this.session = userSession;
    }

    /**
     * Builds the replies request and returns it wrapped in a RepliesStream. sortOrder and
     * filterType are dereferenced unconditionally, so neither may be null; each nullable String
     * argument is added only when non-null.
     */
    public final RepliesStream fetchReplies(ReplyFilter filterType, ReplySortOrder sortOrder, String postId, String pagingToken,
            String injectedMediaLoggingInfoTokens, String prioritizedReplyPlacement, String adId, String sourcedIgCursor,
            String sourcedFbCursor, String communityTagId, List replyIds, boolean checkForUnavailableReplies,
            boolean isAppStart, boolean deeplinkIgTifu, boolean deeplinkFbTifu, boolean mediaArchived,
            boolean useForcedCachePolicy, boolean isChainingEntrypoint, boolean deferLiveChatPivot) {
        UserSession userSession = this.session;
        // Stays null unless the scan below finds a matching reply with children and both config
        // checks pass; it is never set to Boolean.FALSE.
        Boolean autoexpandChildren = null;
        // The scan runs only when replies are not filtered to unseen ones, placement is "top", and
        // specific reply ids were given.
        if (filterType != ReplyFilter.UNSEEN && "top".equals(prioritizedReplyPlacement) && replyIds != null && !replyIds.isEmpty()) {
            MediaStore mediaStore = MediaStore.getInstance(userSession);
            // The post id and each parent id are both normalized, so ids given in different forms
            // still compare equal.
            String normalizedPostId = MediaIds.normalizeId(postId);
            Iterator it = replyIds.iterator();
            while (it.hasNext()) {
                // Ids missing from the local MediaStore are skipped and do not affect the result.
                MediaItem media = mediaStore.getMedia(CommonHelpers.nextString(it));
                if (media != null) {
                    MediaData mediaData = media.data;
                    ReplyInfo replyInfo = mediaData.replyInfo;
                    String parentId = null;
                    if (replyInfo != null) {
                        String rawParentId = replyInfo.getParentMediaId();
                        if (rawParentId != null) {
                            parentId = MediaIds.normalizeId(rawParentId);
                        }
                    }
                    // Stop at the first reply that belongs to this post
                    if (NullChecks.areEqual(parentId, normalizedPostId)) {
                        ReplyInfo matchedReplyInfo = mediaData.replyInfo;
                        if (matchedReplyInfo != null) {
                            Number replyCount = matchedReplyInfo.getReplyCount();
                            // Expansion is considered only when the matched reply has at least one
                            // reply of its own and the first config gate is on; the second gate
                            // then picks TRUE or null.
                            if (replyCount != null && replyCount.intValue() > 0
                                    && CommonHelpers.getBoolean(CommonHelpers.getConfig(userSession, false), 36334044639688372L)) {
                                autoexpandChildren = ConfigHelpers.getBooleanValue(CommonHelpers.getConfig(userSession, false), 36334044639753909L) ? Boolean.TRUE : null;
                            }
                        }
                        // Only the first matching reply decides: for ids [a, b] that both belong
                        // to the post, b is never inspected, even when a has no replies.
                        break;
                    }
                }
            }
        }
        // A blank community tag is treated as absent, so neither the community tag parameter nor
        // the cache key suffix is added for it.
        if (communityTagId != null && TextHelpers.isBlank(communityTagId)) {
            communityTagId = null;
        }
        StreamingRequestBuilder requestBuilder = new StreamingRequestBuilder(userSession, 27274565, 2, false);
        requestBuilder.setMethod(RequestOptions.DEFAULT_METHOD);
        requestBuilder.path = "text_feed/{post_id}/replies_streaming/";
        // The height is 245 scaled by screen density and truncated to an int: a density of 2.75
        // gives 673.75, which is sent as "673".
        requestBuilder.addHeader("X-THUMBNAIL-VIEWPORT-HEIGHT", String.valueOf((int) (245.0f * SessionHelpers.getDensity(ContextProvider.getContext(userSession)))));
        requestBuilder.addHeader("X-IG-Accept-Hint", "feed");
        // The streaming parser and the page parser share the same session context and options;
        // only the parser itself differs.
        requestBuilder.primaryParser = new ParserConfig(ReplyStreamParser.INSTANCE, new SessionParserContext(userSession), null, 112, true, true);
        requestBuilder.fallbackParser = new ParserConfig(ReplyPageParser.INSTANCE, new SessionParserContext(userSession), null, 112, true, true);
        RequestHelpers.setPostId(requestBuilder, postId);
        requestBuilder.addParam("sort_order", sortOrder.value);
        requestBuilder.addParam("filter_type", filterType.value);
        String replyIdsParam = StringTable.get(291);
        // Each reply id is normalized before serialization, so two ids become a JSON array string
        // with two normalized entries; a null or empty list adds no ids parameter.
        if (replyIds != null && !replyIds.isEmpty()) {
            AbstractCollection normalizedIds = CommonHelpers.newSizedList(replyIds);
            Iterator it2 = replyIds.iterator();
            while (it2.hasNext()) {
                normalizedIds.add(MediaIds.normalizeId(CommonHelpers.nextString(it2)));
            }
            String json = new JSONArray(normalizedIds).toString();
            if (json != null) {
                requestBuilder.addParam(replyIdsParam, json);
            }
        }
        if (pagingToken != null) {
            requestBuilder.addParam("paging_token", pagingToken);
        }
        // False is passed as null for these optional flags, while the four addBoolean calls below
        // pass the value exactly as given.
        requestBuilder.addOptionalBoolean("check_for_unavailable_replies", checkForUnavailableReplies ? true : null);
        requestBuilder.addOptionalBoolean("media_archived", mediaArchived ? true : null);
        if (injectedMediaLoggingInfoTokens != null) {
            requestBuilder.addParam("injected_media_logging_info_tokens", injectedMediaLoggingInfoTokens);
        }
        if (prioritizedReplyPlacement != null) {
            requestBuilder.addParam("prioritized_reply_placement", prioritizedReplyPlacement);
        }
        requestBuilder.addOptionalBoolean("autoexpand_prioritized_reply_children", autoexpandChildren);
        if (adId != null) {
            requestBuilder.addParam("ad_id", adId);
        }
        if (sourcedIgCursor != null) {
            requestBuilder.addParam("sourced_ig_cursor", sourcedIgCursor);
        }
        if (sourcedFbCursor != null) {
            requestBuilder.addParam("sourced_fb_cursor", sourcedFbCursor);
        }
        String communityTagParam = SecondaryStringTable.get(42);
        if (communityTagId != null) {
            requestBuilder.addParam(communityTagParam, communityTagId);
        }
        requestBuilder.addOptionalBoolean("defer_live_chat_pivot", deferLiveChatPivot ? true : null);
        requestBuilder.addBoolean("is_app_start", isAppStart);
        requestBuilder.addBoolean("deeplink_ig_tifu", deeplinkIgTifu);
        requestBuilder.addBoolean("deeplink_fb_tifu", deeplinkFbTifu);
        requestBuilder.addBoolean("is_chaining_entrypoint", isChainingEntrypoint);
        // Caching applies only to default-style fetches: not sorted by MOST_LIKED or PRIORITY, not
        // filtered to UNSEEN, with no explicit reply ids, and with the config gate on. Any other
        // request gets no cache policy or key.
        if (sortOrder != ReplySortOrder.MOST_LIKED && sortOrder != ReplySortOrder.PRIORITY && filterType != ReplyFilter.UNSEEN
                && (replyIds == null || replyIds.isEmpty())
                && CommonHelpers.getBoolean(ConfigProvider.get(userSession, false), 36321743853337738L)) {
            requestBuilder.setCachePolicy(useForcedCachePolicy ? RequestOptions.FORCED_CACHE_POLICY : RequestOptions.DEFAULT_CACHE_POLICY);
            ((CacheableRequest) requestBuilder).cacheLimit = CommonHelpers.getLong(ConfigProvider.get(userSession, false), 36603218830169673L);
            ((CacheableRequest) requestBuilder).cacheTtlMs = TimeUnit.MINUTES.toMillis(CommonHelpers.getLong(ConfigProvider.get(userSession, false), 36603218830104136L));
            // The key combines the path template, the post id and the paging token, so each page
            // of each post gets its own entry.
            String cacheKey = StringJoins.concat4("text_feed/{post_id}/replies_streaming/:", postId, ":", pagingToken);
            // Cursors are appended only when at least one is present, so keys for unsourced
            // fetches stay unchanged.
            if (sourcedIgCursor != null || sourcedFbCursor != null) {
                cacheKey = StringJoins.concat5(cacheKey, ":", sourcedIgCursor, ":", sourcedFbCursor);
            }
            requestBuilder.cacheKey = communityTagId != null && !TextHelpers.isBlank(communityTagId)
                    ? StringJoins.concat3(cacheKey, ":community_tag_id=", communityTagId)
                    : cacheKey;
        }
        return new RepliesStream(requestBuilder.build());
    }

    /**
     * Returns COROUTINE_SUSPENDED while the request is in flight, and otherwise a Boolean that is
     * true only when the awaited result is a SuccessResult.
     */
    public final Object setReplySubscription(String postId, String rankingInfoToken, SuspendContinuation continuation, boolean subscribe) {
        MergedContinuation state;
        int label;
        // Resume with the caller's continuation when it is this method's own, otherwise start a new one
        if (continuation instanceof MergedContinuation && (state = (MergedContinuation) continuation).methodId == 45
                && ((label = state.label) & Integer.MIN_VALUE) != 0) {
            // Clearing the sign bit leaves the plain resume point in state.label.
            state.label = label - Integer.MIN_VALUE;
        } else {
            state = new MergedContinuation(this, continuation, 45, 42);
        }
        Object result = state.result;
        CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
        int currentLabel = state.label;
        // Labels 1 and 2 are the resume points set before the await in the subscribe and
        // unsubscribe branches; any other non-zero label throws.
        if (currentLabel != 0) {
            if (currentLabel != 1 && currentLabel != 2) {
                throw CommonHelpers.resumeException();
            }
            // On resumption, result holds the awaited value, and a failure carried in it is
            // rethrown here instead of becoming false.
            ResultChecks.throwOnFailure(result);
        } else {
            ResultChecks.throwOnFailure(result);
            UserSession userSession = this.session;
            ApiRequestBuilder request;
            StringBuilder pathBuilder;
            String pathSuffix;
            if (subscribe) {
                // The label is set before the await, so a later resumption enters the non-zero
                // branch instead of sending the request again.
                state.label = 1;
                request = RequestFactory.newRequest(RequestDefaults.INSTANCE, ResponseDefaults.INSTANCE, userSession);
                pathBuilder = CommonHelpers.newBuilder("text_feed/", postId);
                pathSuffix = "/subscribe_post/";
            } else {
                state.label = 2;
                request = RequestFactory.newRequest(RequestDefaults.INSTANCE, ResponseDefaults.INSTANCE, userSession);
                pathBuilder = CommonHelpers.newBuilder("text_feed/", postId);
                pathSuffix = "/unsubscribe_post/";
            }
            // For subscribe and post id 123 this gives "text_feed/123/subscribe_post/";
            // unsubscribe differs only in the suffix.
            request.path = pathBuilder.append(pathSuffix).toString();
            if (rankingInfoToken != null) {
                request.addParam("ranking_info_token", rankingInfoToken);
            }
            // await either returns the result directly, which falls through to the success check,
            // or signals suspension, which goes straight back to the caller.
            result = request.build().await(1182728150, state);
            if (result == suspended) {
                return suspended;
            }
        }
        // Any result that is not a SuccessResult, an error result included, gives false.
        return result instanceof SuccessResult;
    }
}
