/*
 * Plays a timed capture animation as a resumable state machine driven by stage. Stage 0 launches
 * five child animations into the receiver scope, three pin moves to their offsets and two alpha
 * animations, then waits 1600 ms. After the wait, onCaptureStart runs and endAnimator animates to
 * the captured image view's height over a 200 ms tween. onCaptureEnd runs once that animation
 * finishes. The children run on their own and are not joined, so this block only times its own
 * steps.
 */
package com.dalnera.barcelona.search;

import X.Animatable;
import X.AnimateAlphaBlock;
import X.AnimationSpecHolder;
import X.AnimationSpecs;
import X.CaptureView;
import X.CollectionUtils;
import X.ConfirmResult;
import X.Continuation;
import X.CoroutineBuilders;
import X.CoroutineScope;
import X.CoroutineSingletons;
import X.CoroutineUtils;
import X.DelayHelper;
import X.Function2;
import X.LaunchContext;
import X.PinAnimationBlock;
import X.ResultUtils;
import X.SuspendLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SerpPinnedImageCaptureKt$SerpPinnedImageCapture$1$1 extends SuspendLambda implements Function2
{
    /**
     * The value 0 means not started, 1 means resumed after the delay, and 2 means resumed after
     * the final animateTo.
     */
    public int stage;
    /**
     * Holds the receiver scope set in create; it is cleared before each suspension, so only stage
     * 0 can use it.
     */
    public Object coroutineScope;
    public final Function0 onCaptureStart;
    public final Animatable endAnimator;
    public final ConfirmResult view;
    public final Function0 onCaptureEnd;
    public final Animatable startAnimator;
    public final float startOffset;
    public final AnimationSpecHolder startSpec;
    public final Animatable centerAnimator;
    public final float centerOffset;
    public final float endOffset;
    public final Animatable bottomAnimator;
    public final Animatable overlayAnimator;
    public final AnimationSpecHolder overlaySpec;

    public SerpPinnedImageCaptureKt$SerpPinnedImageCapture$1$1(
            Animatable endAnimator, Animatable startAnimator, Animatable centerAnimator,
            Animatable bottomAnimator, Animatable overlayAnimator, AnimationSpecHolder startSpec,
            AnimationSpecHolder overlaySpec, ConfirmResult view, Continuation continuation,
            Function0 onCaptureStart, Function0 onCaptureEnd, float startOffset,
            float centerOffset, float endOffset) {
        // Arity 2 matches Function2, the receiver scope plus the continuation.
        super(2, continuation);
        this.onCaptureStart = onCaptureStart;
        this.endAnimator = endAnimator;
        this.view = view;
        this.onCaptureEnd = onCaptureEnd;
        this.startAnimator = startAnimator;
        this.startOffset = startOffset;
        this.startSpec = startSpec;
        this.centerAnimator = centerAnimator;
        this.centerOffset = centerOffset;
        this.endOffset = endOffset;
        this.bottomAnimator = bottomAnimator;
        this.overlayAnimator = overlayAnimator;
        this.overlaySpec = overlaySpec;
    }

    @Override
    public final Continuation create(Object o, Continuation continuation) {
        SerpPinnedImageCaptureKt$SerpPinnedImageCapture$1$1 impl =
            new SerpPinnedImageCaptureKt$SerpPinnedImageCapture$1$1(
                this.endAnimator, this.startAnimator, this.centerAnimator,
                this.bottomAnimator, this.overlayAnimator, this.startSpec,
                this.overlaySpec, this.view, continuation,
                this.onCaptureStart, this.onCaptureEnd, this.startOffset,
                this.centerOffset, this.endOffset);
        // The receiver must be a CoroutineScope, because invokeSuspend casts it to one to launch
        // the child animations.
        impl.coroutineScope = o;
        return impl;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        return ((SerpPinnedImageCaptureKt$SerpPinnedImageCapture$1$1)
            CoroutineUtils.createLambda(o2, o, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        // Read before the switch; at stages 1 and 2 it is null, and only stage 0 uses it.
        CoroutineScope scope = (CoroutineScope) this.coroutineScope;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;

        switch (this.stage) {
            case 0:
                ResultUtils.throwOnFailure(o);
                // All three pin moves share startSpec and differ in animator and target offset;
                // the trailing 1, 2 and 3 are passed through unchanged.
                CoroutineBuilders.launch(LaunchContext.DEFAULT, new PinAnimationBlock(this.startAnimator, this.startSpec, null, this.startOffset, 1), scope);
                CoroutineBuilders.launch(LaunchContext.DEFAULT, new PinAnimationBlock(this.centerAnimator, this.startSpec, null, this.centerOffset, 2), scope);
                CoroutineBuilders.launch(LaunchContext.DEFAULT, new PinAnimationBlock(this.endAnimator, this.startSpec, null, this.endOffset, 3), scope);
                // The alpha animations use startSpec and overlaySpec, with the trailing constants
                // passed as given.
                CoroutineBuilders.launch(LaunchContext.DEFAULT, new AnimateAlphaBlock(this.bottomAnimator, this.startSpec, null, 0x2C), scope);
                CoroutineBuilders.launch(LaunchContext.DEFAULT, new AnimateAlphaBlock(this.overlayAnimator, this.overlaySpec, null, 0x2D), scope);
                this.coroutineScope = null;
                // The stage is advanced before delay is called, so a suspended delay resumes into
                // case 1.
                this.stage = 1;
                if (DelayHelper.delay(this, 1600L) == coroutineSingletons) {
                    return coroutineSingletons;
                }
                // A delay that returns without suspending falls straight through to the second
                // phase, the same path a resumed stage 1 takes.
                break;
            case 1:
                ResultUtils.throwOnFailure(o);
                break;
            default:
                ResultUtils.throwOnFailure(o);
                // Stage 2 resumes here after endAnimator finishes, so onCaptureEnd runs once per
                // completed run.
                this.onCaptureEnd.invoke();
                return Unit.INSTANCE;
        }

        // This runs after the 1600 ms pause and before the final slide begins.
        this.onCaptureStart.invoke();
        // The target is the image view's current height, read when this line runs and converted to
        // a Float; a height of 300 gives a target of 300.0f.
        Float bottomY = AnimationSpecs.toFloatValue(((CaptureView) this.view).imageView.getHeight());
        AnimationSpecHolder spec = CollectionUtils.tweenSpec(200);
        this.coroutineScope = null;
        // Set before animateTo so a suspended animation resumes into the default branch, which
        // ends the run.
        this.stage = 2;
        if (Animatable.animateTo(this.endAnimator, spec, bottomY, this) == coroutineSingletons) {
            return coroutineSingletons;
        }
        // Reached only when animateTo completes without suspending; it mirrors the default branch.
        this.onCaptureEnd.invoke();
        return Unit.INSTANCE;
    }
}
