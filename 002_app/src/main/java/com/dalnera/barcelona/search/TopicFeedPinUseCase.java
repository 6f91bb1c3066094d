/*
 * Coordinates topic-feed pinning and lookup. A static helper picks a feed item id that matches a
 * query. Three suspend functions are written as continuation state machines: loadTopicFeed runs
 * LoadTopicFeedBlock on fetchDispatcher; updateTopicPin fetches a feed and reports the outcome to
 * resultSink; pinTopicFeed may run the pin block on pinDispatcher. The public fields are shared
 * collaborators and must be assigned before any suspend function is called.
 */
package com.dalnera.barcelona.search;

import X.AnalyticsLogger;
import X.CollectionUtils2;
import X.CollectionUtils3;
import X.Continuation;
import X.CoroutineContext;
import X.CoroutineSingletons;
import X.CoroutineUtils;
import X.EventBus;
import X.ExcludedTag;
import X.FeatureGate;
import X.FeedError;
import X.FeedItem;
import X.FeedRequest;
import X.FeedResult;
import X.FeedSuccess;
import X.FeedTag;
import X.FilterMatcher;
import X.ImmutableList2;
import X.LoadTopicFeedBlock;
import X.PinErrorEvent;
import X.PinFailedEvent;
import X.PinState;
import X.PinSuccessEvent;
import X.PromoteContinuation;
import X.ResultUnwrapper;
import X.ResultUtils;
import X.StringUtils;
import X.TaggedContinuation;

import com.dalnera.barcelona.yourfeeds.data.YourFeedsRepository;
import com.dalnera.common.session.UserSession;
import com.dalnera.search.common.analytics.SearchContext;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;

public final class TopicFeedPinUseCase {
    public AnalyticsLogger analyticsLogger;
    /**
     * Every pin and fetch outcome from this class and its pin block is posted here.
     */
    public EventBus resultSink;
    public PinState pinState;
    public UserSession userSession;
    public CoroutineContext pinDispatcher;
    public CoroutineContext fetchDispatcher;
    public YourFeedsRepository feedsRepository;

    /**
     * Keeps only FeedItem entries, scans them in order and returns the id of the first match, or
     * null. An empty list also gives null. In topic mode a match is decided by FilterMatcher on
     * the item name. Otherwise the item's first FeedTag name must equal its label, ignoring case,
     * and the label must equal the query. For example, label "Soccer" with first FeedTag "soccer"
     * matches the query "SOCCER".
     */
    public static final String findMatchingItemId(String query, List items, boolean isTopic) {
        ArrayList itemList = CoroutineUtils.newArrayList();
        for (Object item : items) {
            if (item instanceof FeedItem) {
                itemList.add(item);
            }
        }

        // This label lets the excluded-tag check skip to the next item from inside the nested
        // loop.
        candidates:
        for (Object element : itemList) {
            FeedItem feedItem = (FeedItem) element;
            boolean exactMatch;
            if (isTopic) {
                exactMatch = FilterMatcher.INSTANCE.matches(feedItem.getName(), query);
            } else {
                ImmutableList2 tags = feedItem.tags;
                // Items carrying an excluded tag never match
                if (!(tags instanceof Collection) || !tags.isEmpty()) {
                    for (Object tag : tags) {
                        if (tag instanceof ExcludedTag) {
                            continue candidates;
                        }
                    }
                }

                ArrayList feedTags = new ArrayList<>();
                for (Object tag : tags) {
                    if (tag instanceof FeedTag) {
                        feedTags.add(tag);
                    }
                }
                // Only the first FeedTag counts; later FeedTags cannot make an item match.
                FeedTag match = (FeedTag) CollectionUtils3.firstOrNull(feedTags);
                String matchName = match != null ? match.name : null;
                String pinLabel = feedItem.label.toLowerCase(Locale.ROOT);
                // With no FeedTag, tagName is null, equals returns false and the item is skipped.
                // The label is dereferenced, so it must not be null.
                String tagName = matchName != null ? matchName.toLowerCase(Locale.ROOT) : null;
                if (!pinLabel.equals(tagName)) {
                    continue;
                }
                // Locale.ROOT keeps the case folding the same on any device locale.
                exactMatch = pinLabel.equals(query.toLowerCase(Locale.ROOT));
            }

            if (exactMatch) {
                return feedItem.id;
            }
        }
        return null;
    }

    /**
     * Runs LoadTopicFeedBlock on fetchDispatcher and returns Unit; the block's own result is not
     * returned. It may instead return COROUTINE_SUSPENDED to the caller.
     */
    public final Object loadTopicFeed(FeedRequest request, SearchContext context, String label, String topicId, String itemId, Continuation continuation) {
        TaggedContinuation impl;
        int flags;
        // Reuse the caller's continuation when it is being resumed
        if (continuation instanceof TaggedContinuation && (impl = (TaggedContinuation) continuation).index == 14
                && ((flags = impl.label) & 0x80000000) != 0) {
            // Clearing the sign bit restores the real label. Index 14 keeps this function from
            // resuming a TaggedContinuation created for index 13, which pinTopicFeed uses.
            impl.label = flags - Integer.MIN_VALUE;
        } else {
            impl = new TaggedContinuation(this, continuation, 14);
        }

        Object result = impl.result;
        CoroutineSingletons root = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (impl.label) {
            case 0:
                ResultUtils.throwOnFailure(result);
                LoadTopicFeedBlock lambda = new LoadTopicFeedBlock(request, this, context, topicId, itemId, label, null, 0);
                impl.label = 1;
                // The label is already 1, so a suspension resumes into case 1, which only checks
                // for failure.
                if (CollectionUtils2.withContext(this.fetchDispatcher, impl, lambda) == root) {
                    return root;
                }
                break;
            case 1:
                ResultUtils.throwOnFailure(result);
                break;
            default:
                // No label other than 0 or 1 is valid for this machine.
                throw CoroutineUtils.illegalStateError();
        }

        return Unit.INSTANCE;
    }

    /**
     * Fetches the feed through the repository, then posts exactly one event or throws on an
     * unknown result type.
     */
    public final Object updateTopicPin(String userId, String feedId, Continuation continuation) {
        PromoteContinuation promote;
        int flags;
        if (continuation instanceof PromoteContinuation && (promote = (PromoteContinuation) continuation).index == 67
                && ((flags = promote.label) & 0x80000000) != 0) {
            promote.label = flags - Integer.MIN_VALUE;
        } else {
            // Index 67 marks continuations owned by this function.
            promote = PromoteContinuation.create(this, continuation, 67);
        }

        Object result = promote.result;
        CoroutineSingletons root = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (promote.label) {
            case 0:
                ResultUtils.throwOnFailure(result);
                YourFeedsRepository repo = this.feedsRepository;
                // feedId is saved on the continuation because locals do not survive suspension;
                // case 1 restores it.
                promote.savedTopicId = feedId;
                promote.label = 1;
                result = repo.fetchFeed(userId, feedId, promote, false);
                if (result == root) {
                    return root;
                }
                break;
            case 1:
                // On resume, feedId is rebuilt from the saved value and the resumed result.
                feedId = ResultUnwrapper.unwrapResult(promote.savedTopicId, result);
                break;
            default:
                throw CoroutineUtils.illegalStateError();
        }

        FeedResult fetchResult = (FeedResult) result;
        // FeedError posts PinFailedEvent with the requested feedId. FeedSuccess posts
        // PinErrorEvent(0) when its returned id is null or blank, and PinSuccessEvent with that id
        // otherwise.
        if (fetchResult instanceof FeedError) {
            this.resultSink.post(new PinFailedEvent(feedId));
        } else if (fetchResult instanceof FeedSuccess) {
            String resultId = ((FeedSuccess) fetchResult).feedId;
            if (resultId == null || StringUtils.isBlank(resultId)) {
                this.resultSink.post(new PinErrorEvent(0));
            } else {
                this.resultSink.post(new PinSuccessEvent(resultId));
            }
        } else {
            throw CoroutineUtils.unexpectedType();
        }

        return Unit.INSTANCE;
    }

    /**
     * The continuation sits between the ids and the flags; callers must pass the arguments in this
     * order.
     */
    public final Object pinTopicFeed(String userId, String feedId, Continuation continuation, boolean isRefresh, boolean shouldNotify, boolean isPinned) {
        TaggedContinuation impl;
        int flags;
        if (continuation instanceof TaggedContinuation && (impl = (TaggedContinuation) continuation).index == 13
                && ((flags = impl.label) & 0x80000000) != 0) {
            impl.label = flags - Integer.MIN_VALUE;
        } else {
            impl = new TaggedContinuation(this, continuation, 13);
        }

        Object result = impl.data;
        CoroutineSingletons root = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (impl.label) {
            case 0:
                ResultUtils.throwOnFailure(result);
                // The block runs unless the feed is pinned and the gate is on. isPinned false
                // always runs it. isPinned true with the gate off runs it. isPinned true with the
                // gate on returns Unit without touching the repository.
                if (!isPinned || !FeatureGate.isEnabled(this.userSession)) {
                    CoroutineContext ctx = this.pinDispatcher;
                    TopicFeedPinUseCase$pinTopicFeed$2 lambda = new TopicFeedPinUseCase$pinTopicFeed$2(this, userId, feedId, null, isPinned, isRefresh, shouldNotify);
                    impl.label = 1;
                    if (CollectionUtils2.withContext(ctx, impl, lambda) == root) {
                        return root;
                    }
                }
                // Also reached when withContext completes without suspending, and when the gate
                // check skips the block.
                return Unit.INSTANCE;
            case 1:
                // The resume path only checks for failure; notification was already handled inside
                // the block.
                ResultUtils.throwOnFailure(result);
                return Unit.INSTANCE;
            default:
                throw CoroutineUtils.illegalStateError();
        }
    }
}
