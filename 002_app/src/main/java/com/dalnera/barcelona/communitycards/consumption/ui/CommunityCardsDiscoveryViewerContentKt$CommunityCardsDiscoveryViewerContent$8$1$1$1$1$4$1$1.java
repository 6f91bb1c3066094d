/*
 * Handles one tap in the card viewer's pointer input. A press inside the vertical band from top to
 * bottom, in the left or right margin beside the centered card, followed by a release in the same
 * margin, sets state to previousId or nextId. The coroutine suspends twice: first for the pointer
 * change used as the press, then for the release or cancellation; label records which resume point
 * comes next. Margins are recomputed on release from the container width at that time, and the
 * release is judged by the same rules as the press.
 */
package com.dalnera.barcelona.communitycards.consumption.ui;

import X.AwaitPointerEventScope;
import X.BinaryLambda;
import X.Continuation;
import X.CoroutineSingletons;
import X.CoroutineUtils;
import X.FloatDefaults;
import X.PointerEventPass;
import X.PointerInputChangeCompat;
import X.Preconditions;
import X.RestrictedSuspendLambda;
import X.ResultUtils;

import androidx.compose.foundation.gestures.TapGestureDetectorKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.input.pointer.SuspendingPointerInputModifierNodeImpl$PointerEventHandlerCoroutine;

import kotlin.Unit;

public final class CommunityCardsDiscoveryViewerContentKt$CommunityCardsDiscoveryViewerContent$8$1$1$1$1$4$1$1
        extends RestrictedSuspendLambda implements BinaryLambda {
    public int label;
    /**
     * Holds the chosen id across the suspension at label 2.
     */
    public Object selectedId;
    /**
     * The pointer scope, set by create and restored on each resume.
     */
    public Object scope;
    public final boolean isDisabled;
    public final float itemWidth;
    public final float top;
    public final float bottom;
    public final String previousId;
    public final String nextId;
    /**
     * Receives the tapped id when press and release land in the same margin.
     */
    public final MutableState state;

    public CommunityCardsDiscoveryViewerContentKt$CommunityCardsDiscoveryViewerContent$8$1$1$1$1$4$1$1(MutableState state,
            String previousId, String nextId, Continuation continuation, float itemWidth, float top, float bottom,
            boolean isDisabled) {
        super(2, continuation);
        this.isDisabled = isDisabled;
        this.itemWidth = itemWidth;
        this.top = top;
        this.bottom = bottom;
        this.previousId = previousId;
        this.nextId = nextId;
        this.state = state;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        CommunityCardsDiscoveryViewerContentKt$CommunityCardsDiscoveryViewerContent$8$1$1$1$1$4$1$1 create = new CommunityCardsDiscoveryViewerContentKt$CommunityCardsDiscoveryViewerContent$8$1$1$1$1$4$1$1(
                this.state, this.previousId, this.nextId, continuation,
                this.itemWidth, this.top, this.bottom, this.isDisabled);
        // create binds the scope argument; invoke builds a fresh instance through create and runs
        // it from the start.
        create.scope = value;
        return create;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((CommunityCardsDiscoveryViewerContentKt$CommunityCardsDiscoveryViewerContent$8$1$1$1$1$4$1$1) CoroutineUtils.create(continuation,
                value, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        AwaitPointerEventScope pointerScope = (AwaitPointerEventScope) this.scope;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int currentLabel = this.label;
        Object tappedId;
        awaitUp: {
            // Any label other than 0 or 1 is the resume after waiting for the release, and it
            // restores the chosen id.
            if (currentLabel != 0) {
                if (currentLabel != 1) {
                    tappedId = this.selectedId;
                    ResultUtils.throwOnFailure(result);
                    break awaitUp;
                }
                ResultUtils.throwOnFailure(result);
            } else {
                ResultUtils.throwOnFailure(result);
                this.scope = pointerScope;
                this.label = 1;
                result = TapGestureDetectorKt.A05(pointerScope, this);
                if (result == suspended) {
                    return suspended;
                }
            }
            PointerInputChangeCompat downPointer = (PointerInputChangeCompat) result;
            // When disabled, the press is ignored before any position is read and the gesture
            // ends.
            if (this.isDisabled) {
                return Unit.INSTANCE;
            }
            long downPos = downPointer.position;
            float downX = CoroutineUtils.unpackX(downPos);
            float downY = CoroutineUtils.unpackY(downPos, 4294967295L);
            // Container width comes from the high 32 bits of A04.A00, read as an int.
            float containerWidth = (int) (((SuspendingPointerInputModifierNodeImpl$PointerEventHandlerCoroutine) pointerScope).A04.A00
                    >> 32);
            float cardWidth = this.itemWidth;
            float minY = this.top;
            float maxY = this.bottom;
            tappedId = this.previousId;
            String next = this.nextId;
            // Y bounds are inclusive; a press above top or below bottom ends without a selection.
            if (downY < minY || downY > maxY) {
                return Unit.INSTANCE;
            }
            // Taps in the side margins around the centered card select the previous or next card.
            float sideWidth = (containerWidth - cardWidth) / 2.0F;
            if (sideWidth < 0.0F) {
                sideWidth = 0.0F;
            }
            // Example: a container of 1080 and a card of 800 give margins of 140; x 100 picks
            // previousId, x 950 picks nextId, and x 500 returns.
            if (!(downX <= sideWidth)) {
                if (!(downX >= containerWidth - sideWidth)) {
                    return Unit.INSTANCE;
                }
                tappedId = next;
            }
            // There is no neighbor in the chosen direction, so nothing can be selected.
            if (tappedId == null) {
                return Unit.INSTANCE;
            }
            this.scope = pointerScope;
            this.selectedId = tappedId;
            this.label = 2;
            // Suspends with label 2 until up or cancellation; a null result means the gesture was
            // cancelled.
            result = TapGestureDetectorKt.waitForUpOrCancellation(pointerScope, PointerEventPass.Main, this);
            if (result == suspended) {
                return suspended;
            }
        }
        PointerInputChangeCompat upPointer = (PointerInputChangeCompat) result;
        if (upPointer != null) {
            long upPos = upPointer.position;
            float upX = CoroutineUtils.unpackX(upPos);
            float upY = CoroutineUtils.unpackY(upPos, 4294967295L);
            float upContainerWidth = (int) (((SuspendingPointerInputModifierNodeImpl$PointerEventHandlerCoroutine) pointerScope).A04.A00
                    >> 32);
            float cardWidth = this.itemWidth;
            float minY = this.top;
            float maxY = this.bottom;
            String upTarget = this.previousId;
            String next = this.nextId;
            // The release is classified with the same band and margins; a release outside both
            // margins or outside the band matches nothing.
            if (!(upY < minY) && !(upY > maxY)) {
                float upSideWidth = (upContainerWidth - cardWidth) / 2.0F;
                if (upSideWidth < 0.0F) {
                    upSideWidth = 0.0F;
                }
                if (!(upX <= upSideWidth)) {
                    upTarget = next;
                    if (!(upX >= upContainerWidth - upSideWidth)) {
                        upTarget = null;
                    }
                }
            } else {
                upTarget = null;
            }
            // Only a release on the same side as the press consumes the change and selects; a
            // press on one side released on the other does nothing.
            if (Preconditions.areEqual(upTarget, tappedId)) {
                upPointer.consume();
                MutableState selection = this.state;
                float defaultValue = FloatDefaults.DEFAULT;
                selection.setValue(tappedId);
            }
        }
        return Unit.INSTANCE;
    }
}
