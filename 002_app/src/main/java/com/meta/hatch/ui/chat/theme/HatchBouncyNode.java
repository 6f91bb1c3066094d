/*
 * A modifier node that draws its content scaled about its center by the current value of
 * springAnimation. On attach it launches a block in the node's coroutine scope.
 * animateToCurrentScale drives the animator toward the scale field using startValue.
 * animateToTargetScale drives it toward a rest scale, with an initial velocity, using endValue.
 * draw reads the animator on every pass, so an animation changes only how the content is drawn,
 * not its measured size.
 */
package com.meta.hatch.ui.chat.theme;

import X.AnimateContinuation;
import X.AnimationValue;
import X.BounceConfig;
import X.CanvasImpl;
import X.CanvasSave;
import X.CanvasState;
import X.ContentDrawScope;
import X.Continuation;
import X.CoroutineContexts;
import X.CoroutineErrors;
import X.CoroutineLauncher;
import X.CoroutineScopeHolder;
import X.CoroutineSingletons;
import X.DrawModifierNode;
import X.ErrorResultFactory;
import X.ModifierNodeBase;
import X.OnAttachBlock;
import X.Preconditions;
import X.ResultUtils;
import X.ScaleAnimator;

import kotlin.Unit;

public final class HatchBouncyNode extends ModifierNodeBase implements DrawModifierNode {
    /**
     * The target of animateToCurrentScale; it is read when that call starts, so a later change
     * needs another call.
     */
    public float scale;
    public ScaleAnimator springAnimation;
    public AnimationValue startValue;
    public AnimationValue endValue;
    public BounceConfig animationSpec;

    public static final Object animateToCurrentScale(HatchBouncyNode node, Continuation continuation) {
        AnimateContinuation cont;
        int label;
        // Reuses a resumed continuation tagged 44 after clearing its flag bit; otherwise it
        // creates a new one bound to this node.
        if (continuation instanceof AnimateContinuation && (cont = (AnimateContinuation) continuation).typeTag == 44 && ((label = cont.label) & 0x80000000) != 0) {
            cont.label = label - Integer.MIN_VALUE;
        } else {
            cont = new AnimateContinuation(node, continuation, 44);
        }
        Object result = cont.currentScaleResult;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = cont.label;
        if (state != 0) {
            if (state != 1) {
                throw CoroutineErrors.illegalState();
            }
            ResultUtils.throwOnFailure(result);
        } else {
            ResultUtils.throwOnFailure(result);
            ScaleAnimator animator = node.springAnimation;
            Float target = Float.valueOf(node.scale);
            AnimationValue value = node.startValue;
            cont.label = 1;
            if (ScaleAnimator.animateTo(animator, value, target, cont) == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }

    public static final Object animateToTargetScale(HatchBouncyNode node, Continuation continuation) {
        AnimateContinuation cont;
        int label;
        if (continuation instanceof AnimateContinuation && (cont = (AnimateContinuation) continuation).typeTag == 45 && ((label = cont.label) & 0x80000000) != 0) {
            cont.label = label - Integer.MIN_VALUE;
        } else {
            cont = new AnimateContinuation(node, continuation, 45);
        }
        Object result = cont.targetScaleResult;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = cont.label;
        if (state != 0) {
            if (state != 1) {
                throw CoroutineErrors.illegalState();
            }
            ResultUtils.throwOnFailure(result);
        } else {
            ResultUtils.throwOnFailure(result);
            ScaleAnimator animator = node.springAnimation;
            // Both the rest scale and the initial velocity come from ErrorResultFactory rather
            // than being fixed here.
            Float restScale = ErrorResultFactory.restScale();
            AnimationValue value = node.endValue;
            Float initialVelocity = ErrorResultFactory.initialVelocity();
            cont.label = 1;
            if (animator.animate(value, restScale, initialVelocity, cont) == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }

    @Override
    public final void onAttach() {
        CoroutineScopeHolder scope = getCoroutineScope();
        OnAttachBlock block = new OnAttachBlock(this, null, 49);
        CoroutineLauncher.launch(CoroutineContexts.EMPTY, block, scope);
    }

    // Scales the content around its center by the animated value.
    @Override
    public final void draw(ContentDrawScope drawScope) {
        Preconditions.checkReceiver(drawScope);
        // Read on every draw; with a scale of 0.9, a 100 by 100 node draws its content at 90 by
        // 90, still centered at (50, 50).
        float scale = ScaleAnimator.currentValue(this.springAnimation);
        long center = drawScope.getCenter();
        CanvasState canvasState = drawScope.getDrawContext();
        CanvasImpl canvasImpl = (CanvasImpl) canvasState;
        CanvasSave canvasSave = canvasImpl.canvasHolder.canvasSave;
        // The value returned by save is needed later by restore to put the canvas back.
        long previousSize = ErrorResultFactory.saveCanvas(canvasSave);
        try {
            canvasImpl.transform.scale(scale, scale, center);
            drawScope.drawContent();
        } finally {
            // Restoring in finally keeps the scale from leaking into later drawing, even if
            // drawContent throws.
            ErrorResultFactory.restoreCanvas(canvasSave, canvasState, previousSize);
        }
    }

    @Override
    public final void onMeasureResultChanged() {
    }
}
