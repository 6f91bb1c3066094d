/*
 * Runs the follow-up work for an added reaction as a suspendable lambda. It ends either by
 * publishing one LikerRepository event on the session's event bus or by returning early with
 * nothing published. create copies the captured handler, request, media item, metrics, key,
 * deferred job, reaction and logging params into a fresh instance bound to a new continuation, and
 * invoke starts that instance. With no reaction, invokeSuspend awaits a highlight from the
 * deferred job and publishes if one comes back. With a reaction, it runs the session's
 * super-reaction celebrations, may await a highlight, then re-reads the media item and asks
 * ReactionGate whether to publish.
 */
package com.dalnera.barcelona.feed.post.commands.impl;

import X.CoroutineUtils;
import X.TimeUtils;
import X.SuspendLambda;
import X.Continuation;
import X.DeferredJob;
import X.CoroutineSingletons;
import X.FeedPostHandler;
import X.EventBus;
import X.ResultUtils;
import X.GraphQLQuery;
import X.GraphUserItem;
import X.ModelInterface;
import X.MediaItem3;
import X.MetricsSource;
import X.LikeType;
import X.Reaction;
import X.Function2;
import X.LoggingParams;
import X.LikerRepository;
import X.ReactionRequest;
import X.ItasRequest;
import X.ReactionGate;

import com.facebook.graphql.modelutil.GraphQLData;
import com.dalnera.barcelona.reactions.model.ReactionEventKt;
import com.dalnera.barcelona.reactions.model.SuperReactionCelebrations;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DefaultFeedPostCommandHandler$addReaction$3 extends SuspendLambda implements Function2 {
    /**
     * Resume point of invokeSuspend. 0 is the start, 1 follows the celebrations, 2 follows the
     * highlight on the reaction path, and any other value is the resume after the highlight on the
     * no-reaction path.
     */
    public int label;
    public final boolean reactionFlag;
    public final FeedPostHandler feedPostHandler;
    public final ReactionRequest reactionRequest;
    public final MediaItem3 mediaItem;
    public final MetricsSource metricsSource;
    public final String reactionKey;
    public final DeferredJob deferredJob;
    public final Reaction reactionSource;
    public final LoggingParams loggingParams;

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        Reaction reaction = this.reactionSource;
        FeedPostHandler feedPostHandler = this.feedPostHandler;
        DeferredJob deferredJob = this.deferredJob;
        ReactionRequest reactionRequest = this.reactionRequest;
        MediaItem3 mediaItem = this.mediaItem;
        MetricsSource metricsSource = this.metricsSource;
        boolean z = this.reactionFlag;
        String str = this.reactionKey;
        LoggingParams loggingParams = this.loggingParams;
        return new DefaultFeedPostCommandHandler$addReaction$3(feedPostHandler, reactionRequest, reaction, loggingParams, mediaItem, metricsSource, str, continuation, deferredJob, z);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DefaultFeedPostCommandHandler$addReaction$3) CoroutineUtils.createLambda(obj2, obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object result = obj;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = this.label;
        publish: {
            awaitedWithoutReaction: {
                checkGate: {
                    awaitedHighlight: {
                        if (state != 0) {
                            if (state != 1) {
                                if (state != 2) {
                                    ResultUtils.checkResult(obj);
                                    // This resumes the no-reaction path with the highlight in obj,
                                    // so it jumps straight to that path's null check.
                                    break awaitedWithoutReaction;
                                }
                                ResultUtils.checkResult(obj);
                                // State 2 resumes with the awaited highlight in obj.
                                break awaitedHighlight;
                            }
                            ResultUtils.checkResult(obj);
                        } else {
                            ResultUtils.checkResult(obj);
                            // Without a reaction, the celebrations, the media re-lookup and the
                            // gate are all skipped. A non-null highlight is the only requirement
                            // for publishing.
                            if (this.reactionSource == null) {
                                DeferredJob deferredJob = this.deferredJob;
                                this.label = 3;
                                result = ReactionEventKt.createHighlight(this, deferredJob);
                                if (result == coroutineSingletons) {
                                    return coroutineSingletons;
                                }
                                break awaitedWithoutReaction;
                            }
                            SuperReactionCelebrations celebrations = SuperReactionCelebrations.getInstance(this.feedPostHandler.userSession);
                            this.label = 1;
                            if (celebrations.runCelebrations(this) == coroutineSingletons) {
                                return coroutineSingletons;
                            }
                        }
                        DeferredJob deferredJob = this.deferredJob;
                        // When the deferred job is no longer active, no highlight is awaited and
                        // the null-highlight check is skipped, so control goes straight to the
                        // lookup and the gate.
                        if (!deferredJob.isActive()) {
                            break checkGate;
                        }
                        this.label = 2;
                        result = ReactionEventKt.createHighlight(this, deferredJob);
                        if (result == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                    }
                    // A null highlight ends the reaction path without publishing.
                    if (result == null) {
                        return Unit.INSTANCE;
                    }
                }
                FeedPostHandler feedPostHandler = this.feedPostHandler;
                Function1 mediaLookup = feedPostHandler.mediaLookup;
                String mediaId = this.reactionRequest.mediaId;
                // The handler's lookup is tried first and the session cache is the fallback. If
                // neither knows the id, nothing is published.
                MediaItem3 mediaItem = (MediaItem3) mediaLookup.invoke(mediaId);
                if (mediaItem == null) {
                    mediaItem = feedPostHandler.feedItemCache.getItem(mediaId);
                    if (mediaItem == null) {
                        return Unit.INSTANCE;
                    }
                }
                ModelInterface metrics = mediaItem.data.metrics;
                // Null metrics also end the call without publishing, because the gate needs the
                // request built from the metrics' data.
                if (metrics != null) {
                    GraphQLData data = metrics.getGraphQLData(-1076468187, "itas-android");
                    GraphQLQuery query = TimeUtils.toQuery(data, "itas-android", -1076468187);
                    ItasRequest itasRequest = new ItasRequest(query, data);
                    String userId = feedPostHandler.userSession.userId;
                    if (ReactionGate.shouldProcess(this.reactionSource, itasRequest, userId)) {
                        break publish;
                    }
                }
                return Unit.INSTANCE;
            }
            if (result == null) {
                return Unit.INSTANCE;
            }
        }
        FeedPostHandler feedPostHandler = this.feedPostHandler;
        EventBus instance = EventBus.getInstance(feedPostHandler.userSession);
        ReactionRequest reactionRequest = this.reactionRequest;
        String str = reactionRequest.postId;
        GraphUserItem graphUserItem = this.mediaItem.data.profileTags;
        String str2;
        // The username comes from the captured media item, not the one just looked up. A missing
        // tag or a missing username becomes an empty string.
        if (graphUserItem == null || (str2 = graphUserItem.user.username) == null) {
            str2 = "";
        }
        String str3 = reactionRequest.mediaId;
        LikeType likeType = reactionRequest.likeType;
        String likeName = likeType.getName();
        int likeValue = likeType.getValue();
        String sourceName = reactionRequest.sourceName;
        String moduleName = feedPostHandler.analyticsModule.getModuleName();
        // The last two flags are the literal true and the captured reactionFlag.
        instance.publish(new LikerRepository(this.reactionSource, this.loggingParams, this.metricsSource, str, str2, str3, likeName, moduleName, sourceName, this.reactionKey, this.deferredJob, likeValue, true, this.reactionFlag));
        return Unit.INSTANCE;
    }

    /**
     * Stores every captured value and passes arity 2 and the continuation to SuspendLambda.
     */
    public DefaultFeedPostCommandHandler$addReaction$3(FeedPostHandler feedPostHandler, ReactionRequest reactionRequest, Reaction reaction, LoggingParams loggingParams, MediaItem3 mediaItem, MetricsSource metricsSource, String str, Continuation continuation, DeferredJob deferredJob, boolean z) {
        this.reactionSource = reaction;
        this.feedPostHandler = feedPostHandler;
        this.deferredJob = deferredJob;
        this.reactionRequest = reactionRequest;
        this.mediaItem = mediaItem;
        this.metricsSource = metricsSource;
        this.reactionFlag = z;
        this.reactionKey = str;
        this.loggingParams = loggingParams;
        super(2, continuation);
    }
}
