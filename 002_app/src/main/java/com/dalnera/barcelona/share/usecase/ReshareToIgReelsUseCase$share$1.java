/*
 * Runs one reshare of a rendered sticker to Reels and reports the outcome on an event bus. The
 * coroutine first runs SubmitShareLambda on the IO dispatcher. It then hands the returned reel
 * media id to pollUntilLive, with FetchStatusLambda as the fetcher and DelayLambda as the wait.
 * The poll result becomes one ReshareEvent: a completed event with the reel id when live, a
 * completed event without it when status stayed unavailable, and failureEvent when the reel never
 * went live. Errors in the submit stage are logged and turned into failureEvent, and cancellation
 * emits failureEvent before being rethrown.
 */
package com.dalnera.barcelona.share.usecase;

import X.Continuation;
import X.CoroutineBuilders;
import X.CoroutineSingletons;
import X.CoroutineUtils;
import X.DelayLambda;
import X.DispatcherDefaults;
import X.EventBus;
import X.FetchStatusLambda;
import X.Function2;
import X.LogLevel;
import X.Logger;
import X.Preconditions;
import X.ReelLive;
import X.ReelNotLive;
import X.ReelPollResult;
import X.ReelStatusUnavailable;
import X.RenderedSticker;
import X.ReshareEvent;
import X.ResultUtils;
import X.SubmitShareLambda;
import X.SuspendLambda;

import java.util.concurrent.CancellationException;

import kotlin.Unit;

/**
 * The label field records which suspending call the lambda is waiting on: 1 for the submit and 2
 * for the poll.
 */
public final class ReshareToIgReelsUseCase$share$1 extends SuspendLambda implements Function2 {
    public int label;
    public final EventBus eventBus;
    /**
     * Emitted on every failure path handled here, including cancellation during the submit and a
     * reel that never went live.
     */
    public final ReshareEvent failureEvent;
    public final ReshareToIgReelsUseCase this$0;
    public final RenderedSticker story;
    public final String sourceId;
    public final String sourceTitle;
    public final boolean isDarkMode;
    /**
     * ownerId, sourceId and secondaryId are copied into each completed event; sourceId and
     * sourceTitle also feed the submit.
     */
    public final String ownerId;
    public final String secondaryId;

    public ReshareToIgReelsUseCase$share$1(ReshareEvent reshareEvent, ReshareToIgReelsUseCase reshareToIgReelsUseCase,
            RenderedSticker sticker, EventBus eventBus, String str, String str2, String str3, String str4,
            Continuation continuation, boolean z) {
        this.eventBus = eventBus;
        this.failureEvent = reshareEvent;
        this.this$0 = reshareToIgReelsUseCase;
        this.story = sticker;
        this.sourceId = str;
        this.sourceTitle = str2;
        this.isDarkMode = z;
        this.ownerId = str3;
        this.secondaryId = str4;
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        EventBus eventBus = this.eventBus;
        ReshareEvent reshareEvent = this.failureEvent;
        ReshareToIgReelsUseCase reshareToIgReelsUseCase = this.this$0;
        RenderedSticker sticker = this.story;
        String str = this.sourceId;
        String str2 = this.sourceTitle;
        boolean z = this.isDarkMode;
        String str3 = this.ownerId;
        String str4 = this.secondaryId;
        return new ReshareToIgReelsUseCase$share$1(reshareEvent, reshareToIgReelsUseCase, sticker, eventBus, str, str2, str3,
                str4, continuation, z);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Creates the lambda for the given continuation and starts it at label 0 with Unit as the
        // input.
        return ((ReshareToIgReelsUseCase$share$1) CoroutineUtils.createLambda(obj2, obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object obj2 = obj;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        ReelPollResult pollResult;
        l1: {
            l2: {
                Exception error;
                CancellationException cancellation;
                // Label 1 resumes with the submit result and still sits inside the failure
                // handling. Any other nonzero label is taken as the poll resume and jumps straight
                // to mapping its result.
                if (label != 0) {
                    if (label != 1) {
                        ResultUtils.throwOnFailure(obj);
                        break l2;
                    }
                    try {
                        ResultUtils.throwOnFailure(obj);
                    } catch (CancellationException e) {
                        cancellation = e;
                        this.eventBus.emit(this.failureEvent);
                        throw cancellation;
                    } catch (Exception e) {
                        error = e;
                        Logger.logError("ReshareToIgReelsUseCase", "share: Reels share failed", error);
                        this.eventBus.emit(this.failureEvent);
                        return Unit.INSTANCE;
                    }
                } else {
                    ResultUtils.throwOnFailure(obj);
                    try {
                        DispatcherDefaults dispatcher = DispatcherDefaults.IO;
                        ReshareToIgReelsUseCase reshareToIgReelsUseCase = this.this$0;
                        RenderedSticker sticker = this.story;
                        String str = this.sourceId;
                        String str2 = this.sourceTitle;
                        boolean z = this.isDarkMode;
                        // The submit runs on DispatcherDefaults.IO. Its result is read below as a
                        // nullable String and becomes the reel media id used for polling.
                        SubmitShareLambda submitShare = new SubmitShareLambda(reshareToIgReelsUseCase, sticker, str, str2,
                                null, 1, z);
                        this.label = 1;
                        obj2 = CoroutineBuilders.withContext(this, dispatcher, submitShare);
                        if (obj2 == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                    } catch (CancellationException e) {
                        cancellation = e;
                        this.eventBus.emit(this.failureEvent);
                        throw cancellation;
                    } catch (Exception e) {
                        error = e;
                        Logger.logError("ReshareToIgReelsUseCase", "share: Reels share failed", error);
                        this.eventBus.emit(this.failureEvent);
                        return Unit.INSTANCE;
                    }
                }
                l3: {
                    String reelMediaId;
                    try {
                        reelMediaId = (String) obj2;
                        // A null or empty media id skips polling and is reported as
                        // ReelStatusUnavailable, which still produces a completed event rather
                        // than failureEvent.
                        if (reelMediaId == null) {
                            break l3;
                        }
                    } catch (CancellationException e) {
                        cancellation = e;
                        this.eventBus.emit(this.failureEvent);
                        throw cancellation;
                    } catch (Exception e) {
                        error = e;
                        Logger.logError("ReshareToIgReelsUseCase", "share: Reels share failed", error);
                        this.eventBus.emit(this.failureEvent);
                        return Unit.INSTANCE;
                    }
                    if (reelMediaId.length() != 0) {
                        ReshareToIgReelsUseCase$Companion companion = ReshareToIgReelsUseCase.Companion;
                        ReshareToIgReelsUseCase reshareToIgReelsUseCase = this.this$0;
                        FetchStatusLambda fetchStatus = new FetchStatusLambda(reshareToIgReelsUseCase, reelMediaId, null, 3);
                        DelayLambda delay = new DelayLambda(1, null);
                        this.label = 2;
                        // Unlike the submit stage, this call sits outside the try blocks, so an
                        // exception from polling propagates without emitting failureEvent.
                        obj2 = companion.pollUntilLive(this, fetchStatus, delay);
                        if (obj2 == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                        break l2;
                    }
                }
                pollResult = ReelStatusUnavailable.INSTANCE;
                break l1;
            }
            pollResult = (ReelPollResult) obj2;
        }
        EventBus eventBus = this.eventBus;
        ReshareEvent event;
        // ReelLive is the only outcome that puts a reel id into the event. The unavailable branch
        // builds the same completed event with that slot left null.
        if (pollResult instanceof ReelLive) {
            String str = this.ownerId;
            String str2 = this.sourceId;
            String str3 = this.secondaryId;
            String reelId = ((ReelLive) pollResult).reelId;
            ReshareToIgReelsUseCase$Companion companion = ReshareToIgReelsUseCase.Companion;
            Integer status = LogLevel.COMPLETED;
            event = new ReshareEvent(null, null, status, null, str, reelId, str2, str3, true);
        } else if (Preconditions.areEqual(pollResult, ReelStatusUnavailable.INSTANCE)) {
            String str = this.ownerId;
            String str2 = this.sourceId;
            String str3 = this.secondaryId;
            ReshareToIgReelsUseCase$Companion companion = ReshareToIgReelsUseCase.Companion;
            Integer status = LogLevel.COMPLETED;
            event = new ReshareEvent(null, null, status, null, str, null, str2, str3, true);
        } else {
            if (!Preconditions.areEqual(pollResult, ReelNotLive.INSTANCE)) {
                // Only the three known poll outcomes are expected; any other ReelPollResult fails
                // here.
                throw CoroutineUtils.noWhenBranchMatched();
            }
            Logger.logWarning("ReshareToIgReelsUseCase", "share: Reel is not live after polling");
            event = this.failureEvent;
        }
        // One event is emitted for each run that reaches the mapping of a poll result.
        eventBus.emit(event);
        return Unit.INSTANCE;
    }
}
