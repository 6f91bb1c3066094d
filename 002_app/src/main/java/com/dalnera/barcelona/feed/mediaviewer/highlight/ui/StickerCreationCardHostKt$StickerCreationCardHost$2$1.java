/*
 * Runs once for a sticker card: it suspends until the coordinator reports the creation result for
 * one sticker id, then applies that result to the card's UI state or dismisses the card. create
 * copies the captured coordinator, id, UI state, saver, result holder and dismiss handler into a
 * fresh instance, invoke starts that instance, and invokeSuspend is the body, resumable after its
 * single await. A non-null result for a sticker the coordinator still treats as current is stored
 * and sets the status to created or failed; anything else dismisses.
 */
package com.dalnera.barcelona.feed.mediaviewer.highlight.ui;

import X.CollectionUtils;
import X.Continuation;
import X.CoroutineSingletons;
import X.CreationResult;
import X.CreationSuccess;
import X.DismissHandler;
import X.MapFunction;
import X.ResultHelper;
import X.StickerCreationStatus;
import X.StickerCreationUiState;
import X.SuspendLambda;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

public final class StickerCreationCardHostKt$StickerCreationCardHost$2$1 extends SuspendLambda implements MapFunction {
    public final StickerCreationCoordinator coordinator;
    public final long stickerId;
    public final StickerCreationUiState uiState;
    public final WhoCanUseSaver whoCanUseSaver;
    public final MutableState resultState;
    public final DismissHandler dismissHandler;
    /**
     * 0 before the await, 1 once resumed with its result.
     */
    public int label;

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        StickerCreationCoordinator stickerCreationCoordinator = this.coordinator;
        long j = this.stickerId;
        StickerCreationUiState stickerCreationUiState = this.uiState;
        WhoCanUseSaver saver = this.whoCanUseSaver;
        MutableState mutableState = this.resultState;
        DismissHandler handler = this.dismissHandler;
        StickerCreationCardHostKt$StickerCreationCardHost$2$1 stickerCreationCardHostKt$StickerCreationCardHost$2$1 = new StickerCreationCardHostKt$StickerCreationCardHost$2$1(mutableState, handler, stickerCreationUiState, stickerCreationCoordinator, saver, continuation, j);
        return stickerCreationCardHostKt$StickerCreationCardHost$2$1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A new instance is obtained for this call, and its body runs with Unit as the starting
        // result.
        return ((StickerCreationCardHostKt$StickerCreationCardHost$2$1) CollectionUtils.createContinuation(obj2, obj, this))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        DismissHandler handler;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A nonzero label means the await suspended earlier and obj now holds its result; no other
        // state is checked.
        if (this.label != 0) {
            ResultHelper.throwOnFailure(obj);
        } else {
            ResultHelper.throwOnFailure(obj);
            StickerCreationCoordinator stickerCreationCoordinator = this.coordinator;
            long j = this.stickerId;
            // The label is set before the call so a suspended await resumes past this branch.
            this.label = 1;
            obj = stickerCreationCoordinator.awaitResult(this, j);
            if (obj == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        CreationResult creationResult = (CreationResult) obj;
        if (creationResult != null) {
            StickerCreationCoordinator stickerCreationCoordinator2 = this.coordinator;
            long j2 = this.stickerId;
            // A result is applied only while the coordinator still reports this id as current; a
            // result for a replaced sticker dismisses the card instead.
            if (stickerCreationCoordinator2.isCurrent(j2)) {
                this.resultState.setValue(creationResult);
                // Any result that is not a success is shown as a failure.
                if (creationResult instanceof CreationSuccess) {
                    StickerCreationUiState stickerCreationUiState = this.uiState;
                    stickerCreationUiState.status.setValue(StickerCreationStatus.CREATED);
                    MutableState.A01(stickerCreationUiState.isCreating, false);
                    WhoCanUseSaver saver = this.whoCanUseSaver;
                    // The saver is optional; when present, it stores the success result's
                    // who-can-use setting under this sticker id.
                    if (saver != null) {
                        saver.save(j2, ((CreationSuccess) creationResult).whoCanUseSetting);
                    }
                } else {
                    StickerCreationUiState stickerCreationUiState2 = this.uiState;
                    stickerCreationUiState2.status.setValue(StickerCreationStatus.FAILED);
                    MutableState.A01(stickerCreationUiState2.isCreating, false);
                }
                // Handled results return here, so the card is not dismissed.
                return Unit.INSTANCE;
            } else {
                handler = this.dismissHandler;
            }
        } else {
            handler = this.dismissHandler;
        }
        // Reached for a null result or for a sticker that is no longer current.
        DismissHandler.dismiss(handler);
        return Unit.INSTANCE;
    }

    public StickerCreationCardHostKt$StickerCreationCardHost$2$1(MutableState mutableState, DismissHandler dismissHandler, StickerCreationUiState stickerCreationUiState, StickerCreationCoordinator stickerCreationCoordinator, WhoCanUseSaver whoCanUseSaver, Continuation continuation, long j) {
        // Arity 2 matches invoke's two arguments.
        super(2, continuation);
        this.coordinator = stickerCreationCoordinator;
        this.stickerId = j;
        this.uiState = stickerCreationUiState;
        this.whoCanUseSaver = whoCanUseSaver;
        this.resultState = mutableState;
        this.dismissHandler = dismissHandler;
    }
}
