/*
 * Converts density-independent pixel values to pixels with the context's display metrics, and
 * offers a suspending awaitLayout that parks a coroutine until the given view reports its next
 * layout change. awaitLayout keeps its progress in an AwaitLayoutContinuation whose label picks
 * the step to run on entry and on resume.
 */
package com.dalnera.common.util;

import X.AwaitLayoutContinuation;
import X.CancellableContinuation;
import X.Continuation;
import X.CoroutineSingletons;
import X.CoroutineUtils;
import X.CoroutineUtils2;
import X.LayoutChangeListener;
import X.LayoutCompletionHandler;
import X.Preconditions;
import X.ResultUnwrapper;
import X.ResultUtils;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;

import kotlin.Unit;

public abstract class ViewExtensionsKt {
    public static final float dpToPxFloat(float dp, Context context) {
        Preconditions.checkNotNullParameter(context, 1);
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, ResultUnwrapper.getDisplayMetrics(context));
    }

    public static final int dpToPx(Context context, int dp) {
        Preconditions.checkNotNullParameter(context, 1);
        // The cast truncates the float from applyDimension toward zero, so 3 dp at density 1.5
        // gives 4.5 and returns 4.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, ResultUnwrapper.getDisplayMetrics(context));
    }

    public static final Object awaitLayout(View view, Continuation continuation) {
        AwaitLayoutContinuation awaitLayoutContinuation;
        // The caller's continuation is reused only when it is this kind (type 17) and its label's
        // sign bit is set; clearing that bit restores the stored step, otherwise a fresh
        // continuation wraps the caller.
        if ((continuation instanceof AwaitLayoutContinuation) && ((AwaitLayoutContinuation) continuation).type == 17 && (((AwaitLayoutContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            awaitLayoutContinuation = (AwaitLayoutContinuation) continuation;
            awaitLayoutContinuation.label -= Integer.MIN_VALUE;
        } else {
            awaitLayoutContinuation = new AwaitLayoutContinuation(17, continuation);
        }
        Object result = awaitLayoutContinuation.result;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = awaitLayoutContinuation.label;
        if (label == 0) {
            ResultUtils.throwOnFailure(result);
            awaitLayoutContinuation.view = view;
            // The label becomes 1 before suspending, so a resume lands in the label 1 branch,
            // which only rethrows a stored failure and returns Unit.
            awaitLayoutContinuation.label = 1;
            CancellableContinuation cancellableOf = CoroutineUtils2.cancellableOf(awaitLayoutContinuation);
            LayoutChangeListener layoutChangeListener = new LayoutChangeListener(cancellableOf, 5);
            // Detach the listener again if the waiting coroutine is cancelled.
            cancellableOf.invokeOnCancellation(new LayoutCompletionHandler(102, view, layoutChangeListener));
            view.addOnLayoutChangeListener(layoutChangeListener);
            if (cancellableOf.getResult() == coroutineSingletons) {
                return coroutineSingletons;
            }
        } else if (label == 1) {
            ResultUtils.throwOnFailure(result);
        } else {
            throw CoroutineUtils.createIllegalStateException();
        }
        return Unit.INSTANCE;
    }
}
