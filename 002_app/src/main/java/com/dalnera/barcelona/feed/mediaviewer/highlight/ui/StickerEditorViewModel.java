/*
 * Holds a sticker editor's state and the suspend helpers that turn a bitmap into a cut-out
 * sticker. renderStickerImage and renderStickerWithText each ask imageProcessor for a mask. When
 * the first mask is null they retry once with a newly generated request id, and they combine the
 * source bitmap with the mask through StickerCompositor.composite. updateZoom runs a ZoomLambda on
 * scaleFlow, and updateEditorState applies an edit function to stateFlow in a compare-and-set
 * loop. cancelJobsAndReset, which onCleared also runs, increments generation, cancels the render,
 * position and scale jobs and empties editorState.
 */
package com.dalnera.barcelona.feed.mediaviewer.highlight.ui;

import X.BaseViewModel2;
import X.Continuation;
import X.CoroutineDispatcher2;
import X.CoroutineLauncher3;
import X.CoroutineSingletons;
import X.CoroutineUtils;
import X.Deferred;
import X.EmptyList2;
import X.Job;
import X.MutableStateFlow;
import X.OffsetMath;
import X.RenderStickerWithTextContinuation;
import X.ResultUnwrapper;
import X.SingleEventFlow;
import X.StateFlowProvider;
import X.StickerCompositor;
import X.StickerEditorState;
import X.StickerMaskSource;
import X.SuppressionContinuation;
import X.ZoomLambda;

import android.app.Application;
import android.graphics.Bitmap;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class StickerEditorViewModel extends BaseViewModel2 {
    public Job renderJob;
    public Job scaleJob;
    public Job positionJob;
    /**
     * Incremented on each reset. Because it is volatile, a new value written on one thread is
     * visible to reads on other threads.
     */
    public volatile int generation;
    public MutableStateFlow stateFlow;
    public StateFlowProvider coroutineScope;
    public SingleEventFlow undoStack;
    public StickerCompositor stickerRenderer;
    public StickerMaskSource imageProcessor;
    public OffsetMath offsetMath;
    /**
     * Volatile, so a value written on one thread is visible to reads on other threads without
     * locking.
     */
    public volatile float zoom;
    public StickerCreationCoordinator coordinator;
    public Function1 sticker;
    public String stickerId;
    public Bitmap bitmap;
    public long startTime;
    public CoroutineDispatcher2 positionFlow;
    public String mediaId;
    public Deferred textStyle;
    public List textLayout;
    public StickerEditorState editorState;
    public List textLayouts;
    public CoroutineDispatcher2 scaleFlow;

    /**
     * Returns the composited Bitmap, null when both attempts yield no mask, or
     * COROUTINE_SUSPENDED. Label 1 resumes after the first requestRefinedMask call and label 2
     * after the retry. Inputs are saved in the frame because only the mask arrives on resume.
     */
    public static final Object renderStickerWithText(
            Bitmap bitmap,
            StickerEditorViewModel stickerEditorViewModel,
            String stickerId,
            List textLayout,
            List textStyle,
            Continuation continuation,
            long workUsTimeout) {
        List retryStyle = textStyle;
        List retryLayout = textLayout;
        Bitmap source = bitmap;
        RenderStickerWithTextContinuation renderStickerWithTextContinuation;
        int label;
        if (continuation instanceof RenderStickerWithTextContinuation
                && (renderStickerWithTextContinuation = (RenderStickerWithTextContinuation) continuation).tag == 0
                && ((label = renderStickerWithTextContinuation.label) & Integer.MIN_VALUE) != 0) {
            renderStickerWithTextContinuation.label = label - Integer.MIN_VALUE;
        } else {
            renderStickerWithTextContinuation = new RenderStickerWithTextContinuation(
                    stickerEditorViewModel,
                    continuation,
                    0);
        }
        Object obj = renderStickerWithTextContinuation.result;
        CoroutineSingletons obj2 = CoroutineSingletons.COROUTINE_SUSPENDED;
        int resumeLabel = renderStickerWithTextContinuation.label;
        Bitmap mask;
        // On a missing mask the request is retried once with a fresh request id.
        retried: {
            if (resumeLabel != 0) {
                if (resumeLabel != 1) {
                    if (resumeLabel != 2) {
                        throw CoroutineUtils.illegalState();
                    }
                    // A resume after the retry needs only the source bitmap, since the retry's
                    // mask is already in obj.
                    source = (Bitmap) renderStickerWithTextContinuation.bitmap;
                    ResultUnwrapper.throwOnFailure(obj);
                    break retried;
                }
                // A resume after the first request restores the timeout, the text lists and the
                // bitmap, so a retry can be issued with them.
                workUsTimeout = renderStickerWithTextContinuation.startTime;
                retryStyle = (List) renderStickerWithTextContinuation.textStyle;
                retryLayout = (List) renderStickerWithTextContinuation.textLayout;
                source = (Bitmap) renderStickerWithTextContinuation.bitmap;
                ResultUnwrapper.throwOnFailure(obj);
            } else {
                ResultUnwrapper.throwOnFailure(obj);
                StickerMaskSource maskSource = stickerEditorViewModel.imageProcessor;
                renderStickerWithTextContinuation.bitmap = bitmap;
                renderStickerWithTextContinuation.textLayout = textLayout;
                renderStickerWithTextContinuation.textStyle = textStyle;
                renderStickerWithTextContinuation.startTime = workUsTimeout;
                renderStickerWithTextContinuation.label = 1;
                obj = maskSource.requestRefinedMask(
                        bitmap,
                        stickerId,
                        textLayout,
                        textStyle,
                        renderStickerWithTextContinuation,
                        workUsTimeout);
                if (obj == obj2) {
                    return obj2;
                }
            }
            mask = (Bitmap) obj;
            // A non-null first mask is composited at once and no retry happens.
            if (mask != null) {
                return StickerCompositor.composite(source, mask);
            }
            StickerMaskSource maskSource = stickerEditorViewModel.imageProcessor;
            // The retry uses a newly generated request id in place of stickerId, but it keeps the
            // same bitmap and timeout.
            String newRequestId = CoroutineUtils.newRequestId();
            renderStickerWithTextContinuation.bitmap = source;
            // A label 2 resume reads only the bitmap from the frame, so the text lists are not
            // kept there.
            renderStickerWithTextContinuation.textLayout = null;
            renderStickerWithTextContinuation.textStyle = null;
            renderStickerWithTextContinuation.startTime = workUsTimeout;
            renderStickerWithTextContinuation.label = 2;
            obj = maskSource.requestRefinedMask(
                    source,
                    newRequestId,
                    retryLayout,
                    retryStyle,
                    renderStickerWithTextContinuation,
                    workUsTimeout);
            if (obj == obj2) {
                return obj2;
            }
        }
        mask = (Bitmap) obj;
        // A null mask after the retry yields null, and no third attempt is made.
        if (mask == null) {
            return null;
        }
        return StickerCompositor.composite(source, mask);
    }

    /**
     * Follows the same two-attempt flow as renderStickerWithText but calls requestMask with no
     * text inputs. The frame keeps only the bitmap and the timeout across suspensions.
     */
    public static final Object renderStickerImage(
            Bitmap bitmap,
            StickerEditorViewModel stickerEditorViewModel,
            String stickerId,
            Continuation continuation,
            long workUsTimeout) {
        Bitmap source = bitmap;
        SuppressionContinuation stickerQuickRefinementContinuation;
        int label;
        if (continuation instanceof SuppressionContinuation
                && (stickerQuickRefinementContinuation = (SuppressionContinuation) continuation).tag == 2
                && ((label = stickerQuickRefinementContinuation.label) & Integer.MIN_VALUE) != 0) {
            stickerQuickRefinementContinuation.label = label - Integer.MIN_VALUE;
        } else {
            stickerQuickRefinementContinuation = new SuppressionContinuation(
                    stickerEditorViewModel,
                    continuation,
                    2);
        }
        Object obj = stickerQuickRefinementContinuation.result;
        CoroutineSingletons obj2 = CoroutineSingletons.COROUTINE_SUSPENDED;
        int resumeLabel = stickerQuickRefinementContinuation.label;
        Bitmap mask;
        retried: {
            if (resumeLabel != 0) {
                if (resumeLabel != 1) {
                    if (resumeLabel != 2) {
                        throw CoroutineUtils.illegalState();
                    }
                    source = (Bitmap) stickerQuickRefinementContinuation.bitmap;
                    ResultUnwrapper.throwOnFailure(obj);
                    break retried;
                }
                // A resume after the first request restores the timeout and the bitmap for the
                // retry below.
                workUsTimeout = stickerQuickRefinementContinuation.startTime;
                source = (Bitmap) stickerQuickRefinementContinuation.bitmap;
                ResultUnwrapper.throwOnFailure(obj);
            } else {
                ResultUnwrapper.throwOnFailure(obj);
                StickerMaskSource maskSource = stickerEditorViewModel.imageProcessor;
                stickerQuickRefinementContinuation.bitmap = bitmap;
                stickerQuickRefinementContinuation.startTime = workUsTimeout;
                stickerQuickRefinementContinuation.label = 1;
                obj = maskSource.requestMask(
                        bitmap,
                        stickerId,
                        stickerQuickRefinementContinuation,
                        workUsTimeout);
                if (obj == obj2) {
                    return obj2;
                }
            }
            mask = (Bitmap) obj;
            if (mask != null) {
                return StickerCompositor.composite(source, mask);
            }
            StickerMaskSource maskSource = stickerEditorViewModel.imageProcessor;
            String newRequestId = CoroutineUtils.newRequestId();
            stickerQuickRefinementContinuation.bitmap = source;
            stickerQuickRefinementContinuation.startTime = workUsTimeout;
            stickerQuickRefinementContinuation.label = 2;
            obj = maskSource.requestMask(
                    source,
                    newRequestId,
                    stickerQuickRefinementContinuation,
                    workUsTimeout);
            if (obj == obj2) {
                return obj2;
            }
        }
        mask = (Bitmap) obj;
        if (mask == null) {
            return null;
        }
        return StickerCompositor.composite(source, mask);
    }

    /**
     * Suspends the caller until the ZoomLambda completes on scaleFlow, then returns that lambda's
     * result.
     */
    public static final Object updateZoom(
            StickerEditorViewModel stickerEditorViewModel,
            Continuation continuation,
            float zoom) {
        return CoroutineLauncher3.withContext(
                continuation,
                stickerEditorViewModel.scaleFlow,
                new ZoomLambda(
                    stickerEditorViewModel,
                    null,
                    zoom,
                    1
                )
        );
    }

    public static final void updateEditorState(
            StickerEditorViewModel stickerEditorViewModel,
            Function1 editor) {
        MutableStateFlow delegate = stickerEditorViewModel.stateFlow;
        Object current;
        Object updated;
        // Retry until the edited state is stored without a concurrent change.
        do {
            current = delegate.getValue();
            updated = current;
            // A null current value is written back unchanged without calling editor, and a null
            // from editor also keeps the current value. compareAndSet fails only if another writer
            // changed the state meanwhile, and in that case the loop repeats on the new value.
            if (current != null) {
                // The editor can run several times when another writer wins the race, each time on
                // the newest current value.
                Object edited = editor.invoke(current);
                if (edited != null) {
                    updated = edited;
                }
            }
        } while (!delegate.compareAndSet(current, updated));
    }

    @Override
    public final void onCleared() {
        cancelJobsAndReset();
    }

    public final void cancelJobsAndReset() {
        // The generation is incremented before the jobs are cancelled, so work still finishing
        // sees the new generation.
        generation++;
        Job job = renderJob;
        if (job != null) job.cancel(null);

        job = positionJob;
        if (job != null) job.cancel(null);

        job = scaleJob;
        if (job != null) job.cancel(null);

        // The fields are cleared after cancellation, so later code finds no job to reuse or cancel
        // again.
        renderJob = null;
        positionJob = null;
        scaleJob = null;
        // editorState must be non-null here, because its fields are written without a check. The
        // stickers list is emptied and any selection and its mask are cleared.
        StickerEditorState state = editorState;
        state.stickers = EmptyList2.INSTANCE;
        state.selectedId = null;
        state.selectedMask = null;
    }

    public StickerEditorViewModel(Application application) {
        super(application);
    }
}
