/*
 * Loads a demo photo and a highlight mask for it once, then keeps the pair on the view model.
 * loadHighlightResult returns cachedResult when it is set. Otherwise it calls loadDemoBitmap,
 * which fetches a drawable on the IO dispatcher, unwraps delegating drawables and turns the
 * innermost one into a Bitmap, waiting on a listener when that drawable is a ListenableDrawable.
 * The bitmap then goes to a BitmapLambda run on the default dispatcher, which yields a
 * HighlightMask, and both values are stored together in one HighlightResult. Both methods are
 * resumable state machines: their label field records which step to continue from after a
 * suspension.
 */
package com.dalnera.barcelona.feed.mediaviewer.highlight.ui;

import X.BaseViewModel2;
import X.BitmapLambda;
import X.CancelHandler;
import X.CancellableContinuation;
import X.Continuation;
import X.ContinuationImpl6;
import X.CoroutineDispatcher;
import X.CoroutineLauncher3;
import X.CoroutineSingletons;
import X.CoroutineUtils;
import X.CoroutineUtils2;
import X.DelegatingDrawable;
import X.DispatcherProvider;
import X.HighlightMask;
import X.HighlightResult;
import X.Job;
import X.ListenableDrawable;
import X.Logger;
import X.MutableStateFlow;
import X.Preconditions;
import X.PrefsProvider;
import X.RecheckCoroutine;
import X.RepositoryContinuation;
import X.ResultUnwrapper;
import X.ResumeListener;
import X.StateFlowProvider;
import X.StringFormatter;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import redex.$StoreFenceHelper;

public final class MediaHighlightNuxViewModel extends BaseViewModel2 {
    public PrefsProvider repository;
    public MutableStateFlow state;
    public StateFlowProvider coroutineScope;
    public Job bitmapJob;
    public Job drawableJob;
    /**
     * Assigned only after both the bitmap and the mask are ready. Once it is non-null,
     * loadHighlightResult returns it with no further loading. A null bitmap leaves it unset, so a
     * later call tries again.
     */
    public HighlightResult cachedResult;

    /**
     * Returns the cached or newly built HighlightResult, null when no demo bitmap is available, or
     * COROUTINE_SUSPENDED while a step is pending. Label 0 is a fresh call, label 1 resumes with
     * the bitmap from loadDemoBitmap, and label 2 resumes with the mask.
     */
    public static final Object loadHighlightResult(
        MediaHighlightNuxViewModel viewModel,
        Continuation continuation
    ) {
        ContinuationImpl6 _continuation;
        int label;

        // Reuse the caller's frame when resuming, else start a new one.
        if (continuation instanceof ContinuationImpl6
                && (_continuation = (ContinuationImpl6) continuation).tag == 0
                && ((label = _continuation.label) & Integer.MIN_VALUE) != 0) {
            // Clearing the sign bit restores the plain step number that the state machine switches
            // on.
            _continuation.label = label - Integer.MIN_VALUE;
        } else {
            _continuation = new ContinuationImpl6(viewModel, continuation, 0, 42);
        }

        Object result = _continuation.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int resumeLabel = _continuation.label;
        Bitmap bitmap;

        // This block is skipped only when resuming at label 2, where the result is already the
        // mask and the bitmap is read back from the frame.
        maskReady: {
            if (resumeLabel != 0) {
                if (resumeLabel != 1) {
                    if (resumeLabel != 2) {
                        throw CoroutineUtils.illegalState();
                    }
                    bitmap = (Bitmap) _continuation.bitmap;
                    ResultUnwrapper.throwOnFailure(result);
                    break maskReady;
                }
                ResultUnwrapper.throwOnFailure(result);
            } else {
                ResultUnwrapper.throwOnFailure(result);
                HighlightResult cached = viewModel.cachedResult;
                if (cached != null) {
                    return cached;
                }

                _continuation.label = 1;
                result = loadDemoBitmap(viewModel, _continuation);
                if (result == suspended) {
                    return suspended;
                }
            }

            bitmap = (Bitmap) result;
            // A missing bitmap ends the load with null and does not touch cachedResult.
            if (bitmap == null) {
                return null;
            }

            CoroutineDispatcher cpuDispatcher = DispatcherProvider.INSTANCE.getDefault();
            BitmapLambda maskTask = new BitmapLambda(
                bitmap,
                viewModel,
                null,
                5
            );
            // The bitmap is saved in the frame because a resume at label 2 delivers only the mask
            // as its result.
            _continuation.bitmap = bitmap;
            _continuation.label = 2;
            result = CoroutineLauncher3.withContext(
                _continuation,
                cpuDispatcher,
                maskTask
            );

            if (result == suspended) {
                return suspended;
            }
        }

        HighlightMask mask = (HighlightMask) result;
        Preconditions.checkNotNull(bitmap);
        HighlightResult newResult = new HighlightResult();
        newResult.bitmap = bitmap;
        newResult.mask = mask;
        // The volatile write comes before cachedResult is assigned, which orders the writes to the
        // HighlightResult's fields ahead of its publication.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        viewModel.cachedResult = newResult;
        return newResult;
    }

    /**
     * Returns the demo photo as a Bitmap, null when no drawable is loaded or its type is not
     * handled, or COROUTINE_SUSPENDED. Label 1 resumes with the drawable from the IO task. Label 2
     * resumes with whatever the ListenableDrawable's listener delivers, and that value is returned
     * as is.
     */
    public static final Object loadDemoBitmap(
        MediaHighlightNuxViewModel viewModel,
        Continuation continuation
    ) {
        RepositoryContinuation _continuation;
        int label;

        if (continuation instanceof RepositoryContinuation
                && (_continuation = (RepositoryContinuation) continuation).tag == 9
                && ((label = _continuation.label) & Integer.MIN_VALUE) != 0) {
            _continuation.label = label - Integer.MIN_VALUE;
        } else {
            _continuation = new RepositoryContinuation(viewModel, continuation, 9);
        }

        Object result = _continuation.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int resumeLabel = _continuation.label;

        if (resumeLabel != 0) {
            if (resumeLabel != 1) {
                if (resumeLabel != 2) {
                    throw CoroutineUtils.illegalState();
                }
                ResultUnwrapper.throwOnFailure(result);
                return result;
            }
            ResultUnwrapper.throwOnFailure(result);
        } else {
            ResultUnwrapper.throwOnFailure(result);
            CoroutineDispatcher ioDispatcher = DispatcherProvider.INSTANCE.getIo();
            RecheckCoroutine loadTask = new RecheckCoroutine(viewModel, null, 2);
            _continuation.label = 1;
            result = CoroutineLauncher3.withContext(
                _continuation,
                ioDispatcher,
                loadTask
            );

            if (result == suspended) {
                return suspended;
            }
        }

        Drawable drawable = (Drawable) result;
        // A null drawable from the IO task gives a null bitmap, so loadHighlightResult also
        // returns null.
        if (drawable == null) {
            return null;
        }

        // Unwrap delegating drawables down to the innermost one.
        while (drawable instanceof DelegatingDrawable) {
            DelegatingDrawable dd = (DelegatingDrawable) drawable;
            Drawable next = dd.delegate;
            // A wrapper with no delegate stops the unwrapping, and the wrapper itself is then
            // tested against the cases below.
            if (next == null) {
                break;
            }
            drawable = next;
            // Each unwrapped delegate takes over the wrapper's callback, so invalidations raised
            // by the inner drawable still reach whoever observed the wrapper.
            next.setCallback(dd.getCallback());
        }

        if (drawable instanceof ListenableDrawable) {
            ListenableDrawable ld = (ListenableDrawable) drawable;
            // The label is set to 2 before any suspension, so the resumed call returns the
            // listener's value directly.
            _continuation.label = 2;
            CancellableContinuation cancellable = CoroutineUtils2.getCancellable(_continuation);
            ResumeListener continuationAwaiter = new ResumeListener(cancellable, 0);
            ld.addListener(continuationAwaiter);

            cancellable.invokeOnCancellation(
                new CancelHandler(5, continuationAwaiter, ld)
            );

            // The getResult call yields COROUTINE_SUSPENDED while the continuation has not yet
            // been resumed, and the delivered value when it already has been.
            result = cancellable.getResult();
            if (result == suspended) {
                return suspended;
            }
            return result;
        } else if (drawable instanceof BitmapDrawable) {
            // A BitmapDrawable already holds its Bitmap, so no waiting is needed.
            return ((BitmapDrawable) drawable).getBitmap();
        } else {
            // Any other drawable type is logged and yields null, which makes loadHighlightResult
            // return null as well.
            Logger.warn(
                "MediaHighlightNuxViewModel",
                StringFormatter.concat(
                    "Unexpected Reply With This demo photo drawable: ",
                    CoroutineUtils.describe(drawable)
                )
            );
            return null;
        }
    }

    public MediaHighlightNuxViewModel(Application application) {
        super(application);
    }
}
