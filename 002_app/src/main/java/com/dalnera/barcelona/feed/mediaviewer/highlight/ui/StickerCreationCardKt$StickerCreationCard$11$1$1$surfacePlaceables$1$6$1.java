/*
 * Handles the release of a dragged sticker, given the release velocity, and chooses one of three
 * responses. A release where the horizontal offset exceeds 60 or the velocity exceeds 500 picks
 * IntConstants.SECOND or IntConstants.FIRST according to stickerState.canDismiss; otherwise it
 * picks IntConstants.THIRD. The int value of that choice selects the branch: 0 animates the
 * sticker back through StickerAnimator, 1 launches a StickerSnapLambda once, and any other value
 * launches an AnimateLambda on offsetX. invoke copies the captured animatables, states and
 * callbacks into a fresh instance, stores the velocity and runs it at once. Animations are
 * launched in the captured scope, so invokeSuspend finishes without suspending.
 */
package com.dalnera.barcelona.feed.mediaviewer.highlight.ui;

import X.Animatable;
import X.AnimateLambda;
import X.Continuation;
import X.CoroutineScopeHolder;
import X.CoroutineUtils;
import X.IntConstants;
import X.OverlayController;
import X.ResultUnwrapper;
import X.StickerAnimator;
import X.StickerDensity;
import X.StickerSnapLambda;
import X.StickerState;
import X.SuspendLambda;
import X.TimeUtils;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class StickerCreationCardKt$StickerCreationCard$11$1$1$surfacePlaceables$1$6$1 extends SuspendLambda
        implements Function3 {
    public final MutableState isDragging;
    /**
     * Written by invoke before invokeSuspend runs, and read once at the start of invokeSuspend.
     */
    public float velocity;
    public final OverlayController layoutState;
    public final Animatable offsetX;
    public final Animatable offsetY;
    public final Animatable rotation;
    public final CoroutineScopeHolder scope;
    public final StickerDensity density;
    public final Animatable scaleX;
    public final Animatable scaleY;
    public final StickerState stickerState;
    public final Function0 onDismiss;
    public final MutableState isSelected;

    public StickerCreationCardKt$StickerCreationCard$11$1$1$surfacePlaceables$1$6$1(
            Animatable offsetX,
            Animatable offsetY,
            Animatable scaleY,
            Animatable scaleX,
            Animatable rotation,
            MutableState isDragging,
            MutableState isSelected,
            StickerDensity density,
            OverlayController layoutState,
            StickerState stickerState,
            Continuation continuation,
            Function0 onDismiss,
            CoroutineScopeHolder scope) {
        super(3, continuation);
        this.stickerState = stickerState;
        this.offsetX = offsetX;
        this.scope = scope;
        this.density = density;
        this.isDragging = isDragging;
        this.offsetY = offsetY;
        this.scaleY = scaleY;
        this.scaleX = scaleX;
        this.rotation = rotation;
        this.layoutState = layoutState;
        this.onDismiss = onDismiss;
        this.isSelected = isSelected;
    }

    /**
     * The second argument is the release velocity and the third is the continuation. The first
     * argument is not read.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        float floatValue = CoroutineUtils.toFloat(obj2);
        Continuation continuation = (Continuation) obj3;
        StickerState stickerState = this.stickerState;
        Animatable animatable = this.offsetX;
        CoroutineScopeHolder coroutineScopeHolder = this.scope;
        StickerDensity stickerDensity = this.density;
        MutableState mutableState = this.isDragging;
        Animatable animatable2 = this.offsetY;
        Animatable animatable3 = this.scaleY;
        Animatable animatable4 = this.scaleX;
        Animatable animatable5 = this.rotation;
        OverlayController overlayController = this.layoutState;
        Function0 function0 = this.onDismiss;
        MutableState mutableState2 = this.isSelected;
        StickerCreationCardKt$StickerCreationCard$11$1$1$surfacePlaceables$1$6$1 stickerSurfaceLambda =
                new StickerCreationCardKt$StickerCreationCard$11$1$1$surfacePlaceables$1$6$1(
                animatable,
                animatable2,
                animatable3,
                animatable4,
                animatable5,
                mutableState,
                mutableState2,
                stickerDensity,
                overlayController,
                stickerState,
                continuation,
                function0,
                coroutineScopeHolder);
        stickerSurfaceLambda.velocity = floatValue;
        return stickerSurfaceLambda.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        float f = this.velocity;
        ResultUnwrapper.throwOnFailure(obj);
        StickerState animatableState = this.stickerState;
        Animatable offsetX = this.offsetX;

        // Pick the release action from the drag distance and fling velocity.
        int action = (!(Animatable.currentValue(offsetX) > 60.0F) && !(f > 500.0F) ? IntConstants.THIRD
                : TimeUtils.isTrue(animatableState.canDismiss) ? IntConstants.SECOND : IntConstants.FIRST)
                .intValue();

        // Example: an offsetX of 80 with a velocity of 100 passes the distance test, so the choice
        // depends only on canDismiss. An offsetX of 20 with a velocity of 200 fails both tests and
        // takes IntConstants.THIRD.
        if (action != 0) {
            CoroutineScopeHolder activeScope = this.scope;
            if (action != 1) {
                // This branch animates offsetX alone and leaves the other animatables and states
                // untouched.
                CoroutineUtils.launch(new AnimateLambda(offsetX, null, 42), activeScope);
            } else {
                Animatable animatedRotation = this.rotation;
                OverlayController layoutState = this.layoutState;
                Function0 dismissCallback = this.onDismiss;
                MutableState isSelectedParameter = this.isSelected;
                MutableState isAnimating = animatableState.isAnimating;
                // The isAnimating flag keeps a second StickerSnapLambda from starting while it is
                // true. It is set before the launch, so a release handled before the launched
                // coroutine runs already sees it set.
                if (!TimeUtils.isTrue(isAnimating)) {
                    CoroutineUtils.setValue(isAnimating, true);
                    CoroutineUtils.launch(
                        new StickerSnapLambda(
                            layoutState,
                            isSelectedParameter,
                            offsetX,
                            dismissCallback,
                            animatedRotation,
                            null,
                            1
                        ),
                        activeScope
                    );
                }
            }
        } else {
            // animate back to the origin position
            StickerAnimator.animate(
                this.offsetY,
                this.scaleY,
                offsetX,
                this.scaleX,
                this.isDragging,
                this.density,
                animatableState,
                this.scope
            );
        }
        // Every branch returns at once, because the animations run in coroutines of their own.
        return Unit.INSTANCE;
    }
}
