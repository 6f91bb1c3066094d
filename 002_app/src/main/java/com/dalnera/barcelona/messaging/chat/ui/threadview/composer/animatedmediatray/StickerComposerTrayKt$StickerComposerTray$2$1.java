/*
 * Coroutine body for the tray's launched effect, which is keyed on the peek and expanded heights.
 * When a height changes, it builds a new anchor set from TrayAnchors(expanded, peek, 3) and
 * applies it to the existing AnchoredDraggableState without re-creating the state. create copies
 * the captured state and both heights into a new instance bound to the given continuation, and
 * invoke builds that continuation and runs invokeSuspend once.
 */
package com.dalnera.barcelona.messaging.chat.ui.threadview.composer.animatedmediatray;

import X.CoroutineUtils;
import X.ResultUtils;
import X.TrayAnchors;
import X._02bj;
import X._02bn;
import X._0Tmh;

import androidx.compose.foundation.gestures.AnchoredDraggableKt;
import androidx.compose.foundation.gestures.AnchoredDraggableState;

import kotlin.Unit;

public final class StickerComposerTrayKt$StickerComposerTray$2$1 extends _02bj implements _0Tmh {
    public final float $expandedHeight;
    public final float $peekHeight;
    public final AnchoredDraggableState $state;

    public StickerComposerTrayKt$StickerComposerTray$2$1(AnchoredDraggableState state, _02bn continuation, float f, float f2) {
        this.$state = state;
        this.$peekHeight = f;
        this.$expandedHeight = f2;
        super(2, continuation);
    }

    @Override
    public final _02bn create(Object obj, _02bn continuation) {
        return new StickerComposerTrayKt$StickerComposerTray$2$1(this.$state, continuation, this.$peekHeight, this.$expandedHeight);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((StickerComposerTrayKt$StickerComposerTray$2$1) CoroutineUtils.createContinuation(obj2, obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed result is rethrown before the anchors are touched.
        ResultUtils.throwIfFailure(obj);
        AnchoredDraggableState state = this.$state;
        float f = this.$peekHeight;
        float bottom = StickerComposerTrayKt.bottomPadding;
        // The state keeps its current value; only its anchors are replaced with ones computed from
        // the latest heights.
        AnchoredDraggableState.A00(state, AnchoredDraggableKt.A00(new TrayAnchors(this.$expandedHeight, f, 3)));
        return Unit.INSTANCE;
    }
}
