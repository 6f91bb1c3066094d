/*
 * Runs as the body of TopicFeedPinUseCase.pinTopicFeed, executed inside withContext on
 * pinDispatcher. It asks feedsRepository to pin the feed and hands over resultSink along with the
 * two ids and the pin and refresh flags. When shouldNotify is set and the result is a FeedSuccess,
 * it posts one event to resultSink. A blank or null returned id posts PinErrorEvent(0); any other
 * id posts PinSuccessEvent with that id. Other result types, or shouldNotify false, post nothing.
 */
package com.dalnera.barcelona.search;

import X.Continuation;
import X.CoroutineSingletons;
import X.FeedResult;
import X.FeedSuccess;
import X.LambdaFactory;
import X.PinErrorEvent;
import X.PinSuccessEvent;
import X.ResultUtils;
import X.StringUtils;
import X.SuspendLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Arity 1 fits Function1: the block takes no receiver, only a continuation.
 */
public final class TopicFeedPinUseCase$pinTopicFeed$2 extends SuspendLambda implements Function1 {
    public int label;
    public final TopicFeedPinUseCase useCase;
    public final String topicId;
    public final String topicTitle;
    public final boolean isPinned;
    public final boolean isRefresh;
    public final boolean shouldNotify;

    /**
     * The userId argument is stored in topicId and feedId in topicTitle; create relies on that
     * same pairing.
     */
    public TopicFeedPinUseCase$pinTopicFeed$2(TopicFeedPinUseCase useCase, String userId, String feedId, Continuation continuation, boolean isPinned, boolean isRefresh, boolean shouldNotify) {
        super(1, continuation);
        this.useCase = useCase;
        this.topicId = userId;
        this.topicTitle = feedId;
        this.isPinned = isPinned;
        this.isRefresh = isRefresh;
        this.shouldNotify = shouldNotify;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        // Copies every captured value into a new instance bound to the given continuation.
        TopicFeedPinUseCase useCase = this.useCase;
        String userId = this.topicId;
        String feedId = this.topicTitle;
        boolean isPinned = this.isPinned;
        boolean isRefresh = this.isRefresh;
        boolean shouldNotify = this.shouldNotify;
        return new TopicFeedPinUseCase$pinTopicFeed$2(useCase, userId, feedId, continuation, isPinned, isRefresh, shouldNotify);
    }

    @Override
    public final Object invoke(Object o) {
        // Binds the continuation and runs the body immediately with Unit.
        return ((TopicFeedPinUseCase$pinTopicFeed$2) LambdaFactory.createLambda(o, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        CoroutineSingletons root = CoroutineSingletons.COROUTINE_SUSPENDED;

        switch (this.label) {
            case 0:
                ResultUtils.throwOnFailure(o);
                // The label is set before pinFeed so a suspended call resumes into the default
                // branch with its result in o.
                this.label = 1;
                o = this.useCase.feedsRepository.pinFeed(this.useCase.resultSink, this.topicId, this.topicTitle,
                                                         this, this.isPinned, this.isRefresh);
                if (o == root) {
                    return root;
                }
                break;
            default:
                ResultUtils.throwOnFailure(o);
                break;
        }

        // o holds the repository result on both paths, either returned directly or delivered on
        // resume.
        FeedResult feedResult = (FeedResult) o;
        if (feedResult instanceof FeedSuccess && this.shouldNotify) {
            String feedId = ((FeedSuccess) feedResult).feedId;
            // A null id, an empty id and an all-whitespace id such as "  " are all treated as
            // errors.
            if (feedId == null || StringUtils.isBlank(feedId)) {
                this.useCase.resultSink.post(new PinErrorEvent(0));
            } else {
                this.useCase.resultSink.post(new PinSuccessEvent(feedId));
            }
        }

        return Unit.INSTANCE;
    }
}
