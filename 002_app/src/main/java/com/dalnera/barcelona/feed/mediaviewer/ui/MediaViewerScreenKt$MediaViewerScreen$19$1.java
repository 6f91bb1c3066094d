/*
 * Builds a flow from the modal bottom sheet state and collects it with a collector that holds the
 * visibility state, callback, offset, index and shouldShow flag. Those values are applied as the
 * sheet state changes. The body is a two-step suspend state machine: step 0 starts collection, and
 * any later step only rethrows a failure from the collection and returns Unit.
 */
package com.dalnera.barcelona.feed.mediaviewer.ui;

import X.CoroutineUtils;
import X.ScrollHelper;
import X.FlowBuilders;
import X.SuspendLambda;
import X.Continuation;
import X.CoroutineSingletons;
import X.SheetStateFlowSource;
import X.ResultUtils;
import X.SheetStateFlow;
import X.SheetShownCollector;
import X.Function2;

import androidx.compose.runtime.MutableState;

import com.meta.compose.material.bottomsheet.ModalBottomSheetState;

import kotlin.Unit;

public final class MediaViewerScreenKt$MediaViewerScreen$19$1 extends SuspendLambda implements Function2 {
    public int suspendState;
    public final ModalBottomSheetState sheetState;
    public final int index;
    public final boolean shouldShow;
    public final float offset;
    public final ScrollHelper callback;
    public final MutableState visibleState;

    public MediaViewerScreenKt$MediaViewerScreen$19$1(MutableState visibleState, ScrollHelper callback, ModalBottomSheetState sheetState,
                                                 Continuation continuation, float offset, int index, boolean shouldShow) {
        super(2, continuation);
        this.sheetState = sheetState;
        this.index = index;
        this.shouldShow = shouldShow;
        this.offset = offset;
        this.callback = callback;
        this.visibleState = visibleState;
    }

    @Override
    public final Continuation create(Object result, Continuation $completion) {
        // The incoming value is ignored; the new instance carries the same captured values and a
        // fresh continuation.
        return new MediaViewerScreenKt$MediaViewerScreen$19$1(visibleState, callback, sheetState, $completion, offset, index, shouldShow);
    }

    @Override
    public final Object invoke(Object flow, Object $completion) {
        // Creates a fresh instance bound to the completion and runs it from step 0 with Unit as
        // the initial result.
        return ((MediaViewerScreenKt$MediaViewerScreen$19$1) CoroutineUtils.create($completion, flow, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.suspendState) {
            case 0:
                ResultUtils.throwOnFailure($result);

                // Collects the bottom sheet state flow.
                 SheetStateFlow flow2 = FlowBuilders.flowOf(new SheetStateFlowSource(this.sheetState, 21));
                 SheetShownCollector sheetStateFlowsSource = new SheetShownCollector(this.visibleState, this.callback, this.offset, this.index, this.shouldShow);
                 // The step is advanced before collect is called, so a resume after suspension
                 // lands in the default branch rather than starting a second collection.
                 this.suspendState = this.suspendState + 1;
                 // If collect finishes without suspending, break falls through to return Unit;
                 // otherwise the suspension marker is returned and the coroutine resumes later.
                 if (flow2.collect(sheetStateFlowsSource, this) != coroutineSuspended) {
                     break;

                 } else {
                     return coroutineSuspended;
                 }

            default:
                // Resuming here surfaces any exception the collection ended with.
                ResultUtils.throwOnFailure($result);
                break;
        }
        return Unit.INSTANCE;
    }

}
