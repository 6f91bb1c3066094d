/*
 * Runs one trim request for the clip being edited as a coroutine body. It awaits the supplied trim
 * function with the clip, start time and end time, then reconciles the result with the editor's
 * state. The captured index is compared with currentIndex after the await. A result that arrives
 * after the user has moved to a different clip is thrown away and its file is deleted. A result
 * for the still-current clip clears trimmingState and either goes to the onTrimmedState value or
 * is reported as a failure.
 */
package com.dalnera.barcelona.glimmer.ui;

import X.CoroutineUtils;
import X.CollectionHelper;
import X.StarCounter;
import X.Logger;
import X.ToastUtils;
import X.BooleanConverter;
import X.ArrayHelper;
import X.SuspendFunction4;
import X.SuspendLambda;
import X.Continuation;
import X.CoroutineSingletons;
import X.ResultUtils;
import X.ListState;
import X.HighlightClip;
import X.Function2;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

public final class GizmoClipEditorBarKt$GizmoClipEditorBar$done$1$1$1 extends SuspendLambda implements Function2 {
    public int label;
    public final SuspendFunction4 trim;
    public final HighlightClip clip;
    public final long startMs;
    public final long endMs;
    public final int index;
    public final Context context;
    public final StarCounter currentIndex;
    public final MutableState trimmingState;
    public final ListState onTrimmedState;

    public GizmoClipEditorBarKt$GizmoClipEditorBar$done$1$1$1(Context context, StarCounter currentIndex, MutableState trimmingState, ListState onTrimmedState, HighlightClip clip, Continuation continuation, SuspendFunction4 trim, int index, long startMs, long endMs) {
        super(2, continuation);
        this.trim = trim;
        this.clip = clip;
        this.startMs = startMs;
        this.endMs = endMs;
        this.index = index;
        this.context = context;
        this.currentIndex = currentIndex;
        this.trimmingState = trimmingState;
        this.onTrimmedState = onTrimmedState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // create copies every captured value into a fresh instance, so each run starts at label 0
        // with the same clip, range and shared state holders.
        return new GizmoClipEditorBarKt$GizmoClipEditorBar$done$1$1$1(this.context, this.currentIndex, this.trimmingState, this.onTrimmedState, this.clip, continuation, this.trim, this.index, this.startMs, this.endMs);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((GizmoClipEditorBarKt$GizmoClipEditorBar$done$1$1$1) CoroutineUtils.createLambda(obj2, obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            // Label 0 means a first run, and a failed result passed in at that point is thrown
            // before anything is started.
            if (this.label == 0) {
                ResultUtils.throwOnFailure(obj);
            }
            HighlightClip trimmed;
            try {
                if (this.label != 0) {
                    ResultUtils.throwOnFailure(obj);
                } else {
                    SuspendFunction4 trim = this.trim;
                    HighlightClip clip = this.clip;
                    Long start = CollectionHelper.boxLong(this.startMs);
                    Long end = CollectionHelper.boxLong(this.endMs);
                    // label is set to 1 before the call so that, if trim suspends, the resumed
                    // invokeSuspend skips the call and reads the delivered value as the trimmed
                    // clip.
                    this.label = 1;
                    obj = trim.invoke(clip, start, end, this);
                    if (obj == suspended) {
                        return suspended;
                    }
                }
                trimmed = (HighlightClip) obj;
            } catch (Throwable th) {
                // The trimming flag is only cleared while this clip is still the current one.
                if (this.index == this.currentIndex.getIntValue()) {
                    BooleanConverter.clear(this.trimmingState);
                }
                throw th;
            }
            // currentIndex is read again after the await because the user may have moved on while
            // trimming ran. For example, a trim started for index 2 that finishes while
            // currentIndex is 3 leaves trimmingState alone.
            int index = this.index;
            StarCounter currentIndex = this.currentIndex;
            if (index == currentIndex.getIntValue()) {
                BooleanConverter.clear(this.trimmingState);
            }
            if (index != currentIndex.getIntValue()) {
                // A finished trim for a clip that is no longer current is discarded, and its
                // output file is deleted so it does not stay on disk. A null result has no file to
                // remove.
                if (trimmed != null) {
                    ArrayHelper.deleteFile(trimmed.path);
                }
            } else {
                // For the current clip, a null result means the trimmer produced nothing, so the
                // failure is logged and shown as a toast and never reaches onTrimmedState.
                if (trimmed == null) {
                    Logger.log("GizmoClipEditorBar", "Could not trim the highlight");
                    ToastUtils.show(this.context, 2131954164);
                } else {
                    CollectionHelper.invokeWith(this.onTrimmedState.getValue(), trimmed);
                }
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Any throwable, checked ones included, is rethrown as-is through sneakyThrow without
            // being wrapped.
            throw sneakyThrow(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
