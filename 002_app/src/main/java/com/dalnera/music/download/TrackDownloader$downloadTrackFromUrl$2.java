/*
 * Runs the coroutine that downloadTrackFromUrl launches. It calls TrackDownloader.downloadTrack
 * with the captured ids, range and mode, and stores the returned track in a shared reference. It
 * then moves to the main dispatcher and gives that reference, with the listener, to a
 * DeliverResultLambda. invokeSuspend is a two-step state machine: label records which suspension
 * point is being resumed, and firstResult and secondResult carry the reference across the first
 * suspension.
 */
package com.dalnera.music.download;

import shared.CommonUtil;
import shared.Continuation;
import shared.CoroutineCalls;
import shared.CoroutineContext;
import shared.DeliverResultLambda;
import shared.DispatcherProvider;
import shared.KtUtil;
import shared.ObjectRef;
import shared.ProgressListener;
import shared.ResultChecks;
import shared.SuspendLambda;
import shared.SuspendMarker;
import shared.TwoArgFunction;

import kotlin.Unit;

public final class TrackDownloader$downloadTrackFromUrl$2 extends SuspendLambda implements TwoArgFunction {
    public final boolean $fallback;
    public final int $startMs;
    public final int $endMs;
    /**
     * The caller in TrackDownloader passes its URL into $trackId and its asset id into $url.
     * invokeSuspend hands them back to downloadTrack as asset id then URL, so the order matches
     * that method's parameters.
     */
    public final String $trackId;
    public final TrackDownloader this$0;
    public final ProgressListener $listener;
    public final String $url;
    /**
     * Set to 0 before the download, to 1 while downloadTrack is pending, and to 2 while the
     * main-thread delivery is pending.
     */
    public int label;
    public Object secondResult;
    public Object firstResult;

    public TrackDownloader$downloadTrackFromUrl$2(ProgressListener listener, TrackDownloader this$0, String id, String url, Continuation data, int startMs, int endMs, boolean fallback) {
        this.$trackId = id;
        this.this$0 = this$0;
        this.$url = url;
        this.$startMs = startMs;
        this.$endMs = endMs;
        this.$fallback = fallback;
        this.$listener = listener;
        super(2, data);
    }

    /**
     * Builds a fresh instance with the same captured values, bound to the completion continuation.
     * The data argument is not used.
     */
    @Override
    public final Continuation create(Object data, Continuation $result) {
        String id = this.$trackId;
        TrackDownloader this$0 = this.this$0;
        String url = this.$url;
        int startMs = this.$startMs;
        int endMs = this.$endMs;
        boolean fallback = this.$fallback;
        ProgressListener listener = this.$listener;
        return new TrackDownloader$downloadTrackFromUrl$2(listener, this$0, id, url, $result, startMs, endMs, fallback);
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        return ((TrackDownloader$downloadTrackFromUrl$2) CommonUtil.createCoroutine(p1, p0, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        Object data = SuspendMarker.COROUTINE_SUSPENDED;
        ObjectRef outputChannel;
        Object resultHolder;
        // When label is 1, downloadTrack suspended earlier and $result now holds its value. Any
        // other nonzero label means the delivery has finished, so only a failure is rethrown.
        if (this.label != 0) {
            if (this.label != 1) {
                ResultChecks.throwOnFailure($result);
                return Unit.INSTANCE;
            }
            outputChannel = (ObjectRef) this.secondResult;
            resultHolder = this.firstResult;
            ResultChecks.throwOnFailure($result);
            outputChannel.value = $result;
        } else {
            outputChannel = KtUtil.newObjectRef($result);
            resultHolder = outputChannel;
            // With a null $trackId nothing is downloaded, and the holder keeps the value it was
            // created with when it is delivered.
            if (this.$trackId != null) {
                TrackDownloader this$0 = this.this$0;
                String url = this.$url;
                int startMs = this.$startMs;
                int endMs = this.$endMs;
                boolean fallback = this.$fallback;
                // The reference is saved before the call because a suspend-marker return abandons
                // this frame, and label 1 must restore it.
                this.firstResult = resultHolder;
                this.secondResult = resultHolder;
                this.label = 1;
                $result = TrackDownloader.downloadTrack(this$0, url, this.$trackId, this, startMs, endMs, fallback);
                if ($result == data) {
                    return data;
                }
                outputChannel.value = $result;
            }
        }
        // Hand the downloaded track to the listener on the dispatcher's context
        CoroutineContext flowContext = DispatcherProvider.INSTANCE.main;
        TrackDownloader this$0_ = this.this$0;
        ProgressListener listener = this.$listener;
        DeliverResultLambda block = new DeliverResultLambda(listener, this$0_, resultHolder, (Continuation) null, 10);
        // Cleared so the finished frame no longer keeps the result alive.
        this.firstResult = null;
        this.secondResult = null;
        this.label = 2;
        if (CoroutineCalls.withContext((Continuation) this, flowContext, block) == data) {
            return data;
        } else {
            data = Unit.INSTANCE;
        }
        return data;
    }
}
