/*
 * Runs one highlight request for a media item: it gets a bitmap, computes a mask for it off the
 * calling thread and publishes the outcome to the holder. A UrlRequest is downloaded by a
 * BitmapLambda on the IO dispatcher, while a BitmapRequest supplies its bitmap directly. The
 * bitmap then goes to a MaskLambda on the default dispatcher. After each step the captured
 * generation is compared with highlightHolder.generation, and a mismatch drops the outcome without
 * touching the holder. Failures become status values through HighlightHolder.updateStatus. A
 * success emits a HighlightEvent to the holder's state and annotates the metrics with the engine
 * that produced the mask.
 */
package com.dalnera.barcelona.feed.mediaviewer.highlight.ui;

import X.ApiRequestFactory;
import X.BitmapLambda;
import X.BitmapRequest;
import X.CollectionHelper;
import X.Continuation;
import X.CoroutineLauncher3;
import X.CoroutineSingletons;
import X.CoroutineUtils;
import X.DispatcherProvider;
import X.Function2;
import X.HighlightEvent;
import X.HighlightHolder;
import X.HighlightMask;
import X.HighlightMetrics;
import X.HighlightRequest;
import X.IntConstants;
import X.Logger;
import X.MarkerLogger;
import X.MaskFailure;
import X.MaskLambda;
import X.MaskOutcome;
import X.MaskSuccess;
import X.MutableStateFlow;
import X.Preconditions;
import X.ResultUnwrapper;
import X.SuspendLambda;
import X.UrlRequest;

import android.graphics.Bitmap;

import com.dalnera.barcelona.feed.mediaviewer.highlight.data.MediaHighlightDataSource;
import com.dalnera.common.typedurl.ImageUrl;

import java.util.concurrent.CancellationException;

import kotlin.Unit;

import redex.$StoreFenceHelper;

public final class MediaHighlightViewModel$requestHighlight$1 extends SuspendLambda implements Function2 {
    /**
     * Step to resume from: 0 starts the request, 1 resumes with the downloaded bitmap, and 2
     * resumes with the mask outcome.
     */
    public int label;
    public final HighlightRequest request;
    public final HighlightHolder highlightHolder;
    /**
     * The holder's generation captured when the request was launched. A different value in the
     * holder at any check means this result is discarded.
     */
    public final int generation;
    /**
     * Passed to MaskLambda and stamped on the published HighlightEvent, so the event carries the
     * same time as the mask work.
     */
    public final long timestamp;
    public final String mediaId;
    public final String highlightType;
    public final String highlightKey;

    public MediaHighlightViewModel$requestHighlight$1(
            HighlightRequest request,
            HighlightHolder highlightHolder,
            String mediaId,
            String highlightType,
            String highlightKey,
            Continuation continuation,
            int generation,
            long timestamp) {
        super(2, continuation);
        this.request = request;
        this.highlightHolder = highlightHolder;
        this.generation = generation;
        this.timestamp = timestamp;
        this.mediaId = mediaId;
        this.highlightType = highlightType;
        this.highlightKey = highlightKey;
    }

    /**
     * Builds a fresh instance with the same captured values bound to the given continuation; its
     * label starts at 0, so the run begins from the top.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new MediaHighlightViewModel$requestHighlight$1(
                request,
                highlightHolder,
                mediaId,
                highlightType,
                highlightKey,
                continuation,
                generation,
                timestamp);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((MediaHighlightViewModel$requestHighlight$1) CoroutineUtils.createLambda(obj2, obj, this))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object result = obj;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = label;
        // Only a fresh start checks the incoming result outside the try block. Resumed steps check
        // it inside, so their failures are caught, logged and reported.
        if (state == 0) {
            ResultUnwrapper.throwOnFailure(obj);
        }
        try {
            if (state == 0 || state == 1) {
                Bitmap bitmap;
                if (state == 0) {
                    HighlightRequest highlightRequest = request;
                    if (highlightRequest instanceof UrlRequest) {
                        MediaHighlightDataSource dataSource = highlightHolder.dataSource;
                        ImageUrl url = ((UrlRequest) highlightRequest).url;
                        label = 1;
                        result = CoroutineLauncher3.withContext(
                                this,
                                DispatcherProvider.INSTANCE.getIo(),
                                new BitmapLambda(
                                        url,
                                        dataSource,
                                        null,
                                        4));
                        if (result == suspended) {
                            return suspended;
                        }
                        bitmap = (Bitmap) result;
                    } else if (highlightRequest instanceof BitmapRequest) {
                        bitmap = ((BitmapRequest) highlightRequest).bitmap;
                    } else {
                        throw CoroutineUtils.unexpectedBranch();
                    }
                } else {
                    ResultUnwrapper.throwOnFailure(obj);
                    bitmap = (Bitmap) result;
                }

                // A newer request has replaced this one.
                HighlightHolder holder = highlightHolder;
                if (generation != holder.generation) {
                    return Unit.INSTANCE;
                }
                // This is reached only for the current generation. A missing bitmap reports
                // IntConstants.FIRST and skips the mask step.
                if (bitmap == null) {
                    HighlightHolder.updateStatus(holder, IntConstants.FIRST);
                    return Unit.INSTANCE;
                }
                MediaHighlightDataSource dataSource = holder.dataSource;
                // Label 2 is set before the mask work, so a resume skips straight to reading the
                // MaskOutcome.
                label = 2;
                result = CoroutineLauncher3.withContext(
                        this,
                        DispatcherProvider.INSTANCE.getDefault(),
                        new MaskLambda(
                                bitmap,
                                dataSource,
                                mediaId,
                                null,
                                1,
                                timestamp));
                if (result == suspended) {
                    return suspended;
                }
            } else {
                ResultUnwrapper.throwOnFailure(obj);
            }

            MaskOutcome maskOutcome = (MaskOutcome) result;
            // A MaskFailure reports its own errorLevel when still current. Any other non-success
            // outcome throws, and the catch below turns that into IntConstants.THIRD.
            if (!(maskOutcome instanceof MaskSuccess)) {
                if (maskOutcome instanceof MaskFailure) {
                    HighlightHolder holder = highlightHolder;
                    if (generation == holder.generation) {
                        HighlightHolder.updateStatus(holder, ((MaskFailure) maskOutcome).errorLevel);
                    }
                    return Unit.INSTANCE;
                }
                throw CoroutineUtils.unexpectedBranch();
            }

            HighlightHolder holder = highlightHolder;
            // The generation is checked again because the mask step may suspend, and a newer
            // request can start meanwhile.
            if (generation != holder.generation) {
                return Unit.INSTANCE;
            }
            MutableStateFlow stateFlow = holder.state;
            MaskSuccess maskSuccess = (MaskSuccess) maskOutcome;
            HighlightMask mask = maskSuccess.mask;
            ApiRequestFactory.checkArgs(highlightType, highlightKey, mask);
            HighlightEvent highlightEvent = new HighlightEvent();
            highlightEvent.highlightType = highlightType;
            highlightEvent.highlightKey = highlightKey;
            highlightEvent.timestamp = timestamp;
            highlightEvent.mask = mask;
            // The volatile write orders the event's field writes before the event is published to
            // the state flow.
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            stateFlow.publish(highlightEvent);

            HighlightMetrics highlightMetrics = holder.metrics;
            Number engineType = maskSuccess.engineType;
            Preconditions.checkNotNull(engineType);
            Number modelVersion = highlightMetrics.modelVersion;
            // The marker annotation and the stage update happen only when the metrics carry a
            // modelVersion. An engineType of 1 is annotated ON_DEVICE, and any other value SERVER.
            if (modelVersion != null) {
                int intValue = modelVersion.intValue();
                ((MarkerLogger) highlightMetrics.markerLogger.getValue())
                        .markerAnnotate(593700423, intValue, "engine",
                        CollectionHelper.toAnnotation(engineType.intValue() != 1 ? "SERVER" : "ON_DEVICE"));
                HighlightMetrics.setStage(highlightMetrics, (short) 2);
            }
        } catch (Throwable th) {
            // Cancellation is rethrown so that the coroutine ends as cancelled rather than being
            // logged and reported as a failed request.
            if (th instanceof CancellationException) {
                throw (CancellationException) th;
            }
            Logger.error("MediaHighlightViewModel", "Unexpected Reply With This request failure", th);
            // Other errors are logged in every case, but the status is updated only if no newer
            // request has replaced this one.
            HighlightHolder holder = highlightHolder;
            if (generation == holder.generation) {
                HighlightHolder.updateStatus(holder, IntConstants.THIRD);
            }
        }
        return Unit.INSTANCE;
    }
}
