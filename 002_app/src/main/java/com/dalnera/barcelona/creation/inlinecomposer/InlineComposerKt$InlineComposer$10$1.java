/*
 * Suspend block that writes a new visibility value into a shared MutableState. When dismissOnHide
 * is set and the state goes from shown to hidden, it first clears focus and hides the keyboard
 * controller, then stores the value in every case.
 */
package com.dalnera.barcelona.creation.inlinecomposer;

import X.FocusController;
import X.KeyboardController;
import X.SuspendLambda;
import X.Continuation;
import X.ResultUnwrapper;
import X.Function2;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

public final class InlineComposerKt$InlineComposer$10$1 extends SuspendLambda implements Function2 {
    public final boolean dismissOnHide;
    public final boolean visible;
    public final FocusController sheetController;
    public final KeyboardController popup;
    public final MutableState visibleState;

    public InlineComposerKt$InlineComposer$10$1(MutableState visibleState, FocusController sheetController, KeyboardController popup, Continuation continuation, boolean dismissOnHide, boolean visible) {
        super(2, continuation);
        this.dismissOnHide = dismissOnHide;
        this.visible = visible;
        this.sheetController = sheetController;
        this.popup = popup;
        this.visibleState = visibleState;
    }

    @Override
    public final Continuation create(Object o, Continuation continuation) {
        // Copies all captured values into a fresh instance bound to the given continuation, so
        // each invoke runs on its own object.
        return new InlineComposerKt$InlineComposer$10$1(visibleState, sheetController, popup, continuation, dismissOnHide, visible);
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        return ((InlineComposerKt$InlineComposer$10$1) create(o, (Continuation)o1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        ResultUnwrapper.throwOnFailure(o);
        if (dismissOnHide) {
            MutableState mutableState = visibleState;
            // Reads the stored value before it is overwritten below, so only a true-to-false
            // change triggers cleanup: state true and visible false clears focus, while state
            // false is left untouched.
            if (((Boolean)mutableState.getValue()).booleanValue() && !visible) {
                sheetController.clearFocus(false);
                KeyboardController rm = popup;
                // A null keyboard controller leaves only the focus cleared.
                if (rm != null) {
                    rm.hide();
                }
            }
        }
        visibleState.setValue(visible);
        return Unit.INSTANCE;
    }
}
