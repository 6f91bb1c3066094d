/*
 * A coroutine lambda that drives one of several animations, selected by tag, on the object held in
 * target, using the float in value. Most branches animate an Animator4 to value, each with its own
 * spec: a default, an explicit one, or the animator's own. Tag 0 moves relative to the current
 * value, tag 8 collects a SwipeableState's anchor flow with a snapper, and the default branch runs
 * a suspend animation from the current state to value. create() copies tag, target and value, and
 * invoke() runs a new instance through invokeSuspend, whose stage field marks where to resume
 * after a suspension.
 */
package app.ui;

import androidx.compose.animation.core.SuspendAnimationKt;

import com.dalnera.barcelona.reactions.ui.LikeReactionIconMotion;
import com.dalnera.barcelona.reactions.ui.ReactionPopupMotion;
import com.meta.compose.component.swipeable.SwipeableState;

import kotlin.Unit;

public final class MotionContinuation extends SuspendLambda2 implements SuspendFunction2 {
    /**
     * 0 before the suspending call; 1 or 2 afterwards, recording which call was issued. Every
     * non-zero stage resumes into the same finishing branch.
     */
    public int stage;
    public final int tag;
    public final Object target;
    /**
     * The float target or offset. Tag 8 takes it from invoke's first argument instead.
     */
    public float value;

    /**
     * Only used for tag 8. value stays 0 here until create sets it from its input.
     */
    public MotionContinuation(SwipeableState state, CoroutineContinuation completion) {
        tag = 8;
        target = state;
        super(2, completion);
    }

    public MotionContinuation(Object target, CoroutineContinuation completion, float value, int tag) {
        this.tag = tag;
        this.target = target;
        this.value = value;
        super(2, completion);
    }

    @Override
    public final CoroutineContinuation create(Object input, CoroutineContinuation completion) {
        // Copies target and value with the same tag. Tag 8 instead rebuilds from the
        // SwipeableState and unboxes value from input.
        switch (tag) {
            case 0:
                return new MotionContinuation(target, completion, value, 0);
            case 1:
                return new MotionContinuation(target, completion, value, 1);
            case 2:
                return new MotionContinuation(target, completion, value, 2);
            case 3:
                return new MotionContinuation(target, completion, value, 3);
            case 4:
                return new MotionContinuation(target, completion, value, 4);
            case 5:
                return new MotionContinuation(target, completion, value, 5);
            case 6:
                return new MotionContinuation(target, completion, value, 6);
            case 7:
                return new MotionContinuation(target, completion, value, 7);
            case 8:
                MotionContinuation continuation = new MotionContinuation((SwipeableState) target, completion);
                continuation.value = CollectionUtils4.unboxFloat(input);
                return continuation;
            case 9:
                return new MotionContinuation(target, completion, value, 9);
            default:
                return new MotionContinuation(target, completion, value, 10);
        }
    }

    @Override
    public final Object invoke(Object a, Object b) {
        CoroutineContinuation continuation;
        // For tag 8, the first argument is unboxed as a float and passed to create as the new
        // value. The other tags go through invokeCreate.
        if (tag != 8) {
            continuation = CollectionUtils4.invokeCreate(b, a, this);
        } else {
            float f = CollectionUtils4.unboxFloat(a);
            continuation = create(Float.valueOf(f), (CoroutineContinuation) b);
        }
        return ((MotionContinuation) continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object r;
        CoroutineMarkers suspended = CoroutineMarkers.COROUTINE_SUSPENDED;
        switch (tag) {
            case 0:
                if (stage == 0) {
                    ResultChecks.throwOnFailure(result);
                    Animator4 a = (Animator4) target;
                    // Relative move: the target is the current value plus value, so a current
                    // value of 10 and a value of 5 animate to 15.
                    Float boxed = ImageUrlFactory.boxFloat(Animator4.getValue(a) + value);
                    stage = 1;
                    r = a.animateTo(boxed, this);
                    if (r == suspended) {
                        return suspended;
                    }
                } else {
                    ResultChecks.throwOnFailure(result);
                }
                return Unit.INSTANCE;
            case 1:
                if (stage == 0) {
                    ResultChecks.throwOnFailure(result);
                    FeedState2 state = (FeedState2) target;
                    // When active, the primary animator uses plain animateTo. Otherwise it uses
                    // the spec built from newIntKeyHolder(150). Stages 1 and 2 only record which
                    // call was made.
                    if (HashUtils3.isTrue(state.active)) {
                        Animator4 animator = state.primaryAnimator;
                        Float boxed = ImageUrlFactory.boxFloat(value);
                        stage = 1;
                        r = animator.animateTo(boxed, this);
                    } else {
                        Animator4 animator2 = state.primaryAnimator;
                        Float boxed = ImageUrlFactory.boxFloat(value);
                        MotionSpec spec = ComposeHelpers.newIntKeyHolder(150);
                        stage = 2;
                        r = Animator4.animateWithSpec(animator2, spec, boxed, this);
                    }
                    if (r == suspended) {
                        return suspended;
                    }
                } else {
                    ResultChecks.throwOnFailure(result);
                }
                return Unit.INSTANCE;
            case 2:
                if (stage == 0) {
                    ResultChecks.throwOnFailure(result);
                    FeedState2 state2 = (FeedState2) target;
                    // Same choice for the secondary animator, with the default spring spec on the
                    // inactive path.
                    if (HashUtils3.isTrue(state2.active)) {
                        Animator4 animator3 = state2.secondaryAnimator;
                        Float boxed = ImageUrlFactory.boxFloat(value);
                        stage = 1;
                        r = animator3.animateTo(boxed, this);
                    } else {
                        Animator4 animator4 = state2.secondaryAnimator;
                        Float boxed = ImageUrlFactory.boxFloat(value);
                        SpringMotionSpec springSpec = SpringDefaults2.defaultSpringSpec;
                        stage = 2;
                        r = Animator4.animateWithSpec(animator4, springSpec, boxed, this);
                    }
                    if (r == suspended) {
                        return suspended;
                    }
                } else {
                    ResultChecks.throwOnFailure(result);
                }
                return Unit.INSTANCE;
            case 3:
                if (stage == 0) {
                    ResultChecks.throwOnFailure(result);
                    Animator4 animator5 = ((HighlightState) target).offsetState;
                    Float boxed = ImageUrlFactory.boxFloat(value);
                    stage = 1;
                    // Uses the animator's own defaultSpec rather than a shared spec.
                    r = Animator4.animateWithSpec(animator5, animator5.defaultSpec, boxed, this);
                    if (r == suspended) {
                        return suspended;
                    }
                } else {
                    ResultChecks.throwOnFailure(result);
                }
                return Unit.INSTANCE;
            case 4:
                if (stage == 0) {
                    ResultChecks.throwOnFailure(result);
                    Animator4 animator6 = ((HighlightState) target).offsetState;
                    Float boxed = ImageUrlFactory.boxFloat(value);
                    stage = 1;
                    r = Animator4.animateWithSpec(animator6, animator6.defaultSpec, boxed, this);
                    if (r == suspended) {
                        return suspended;
                    }
                } else {
                    ResultChecks.throwOnFailure(result);
                }
                return Unit.INSTANCE;
            case 5:
                if (stage == 0) {
                    ResultChecks.throwOnFailure(result);
                    Animator4 animator7 = ((LikeReactionIconMotion) target).scaleAnimator;
                    Float boxed = ImageUrlFactory.boxFloat(value);
                    // Scale and alpha, in tags 5 and 6, both animate with
                    // MotionDefaults.defaultSpec.
                    MotionSpec spec = MotionDefaults.defaultSpec;
                    stage = 1;
                    r = Animator4.animateWithSpec(animator7, spec, boxed, this);
                    if (r == suspended) {
                        return suspended;
                    }
                } else {
                    ResultChecks.throwOnFailure(result);
                }
                return Unit.INSTANCE;
            case 6:
                if (stage == 0) {
                    ResultChecks.throwOnFailure(result);
                    Animator4 animator8 = ((LikeReactionIconMotion) target).alphaAnimator;
                    Float boxed = ImageUrlFactory.boxFloat(value);
                    MotionSpec spec2 = MotionDefaults.defaultSpec;
                    stage = 1;
                    r = Animator4.animateWithSpec(animator8, spec2, boxed, this);
                    if (r == suspended) {
                        return suspended;
                    }
                } else {
                    ResultChecks.throwOnFailure(result);
                }
                return Unit.INSTANCE;
            case 7:
                if (stage == 0) {
                    ResultChecks.throwOnFailure(result);
                    Animator4 animator9 = ((ReactionPopupMotion) target).animator;
                    Float boxed = ImageUrlFactory.boxFloat(value);
                    // Unlike the other branches, tag 7 returns the animation's result, taken from
                    // result on resume, instead of Unit.
                    PopupMotionSpec fadeSpec = ReactionPopupDefaults.FADE_SPEC;
                    stage = 1;
                    r = Animator4.animateWithSpec(animator9, fadeSpec, boxed, this);
                    if (r == suspended) {
                        return suspended;
                    }
                } else {
                    ResultChecks.throwOnFailure(result);
                    r = result;
                }
                return r;
            case 8:
                float f = value;
                if (stage == 0) {
                    ResultChecks.throwOnFailure(result);
                    SwipeableState state3 = (SwipeableState) target;
                    // Written back so that the target offset is kept across the suspension.
                    value = f;
                    this.stage = 1;
                    // Collects the state's anchors flow with a SwipeAnchorSnapper built from the
                    // state, f and 0, and finishes when that collection completes.
                    if (state3.anchorsFlow.collect(new SwipeAnchorSnapper(state3, f, 0), this) == suspended) {
                        return suspended;
                    }
                } else {
                    ResultChecks.throwOnFailure(result);
                }
                return Unit.INSTANCE;
            case 9:
                if (stage == 0) {
                    ResultChecks.throwOnFailure(result);
                    Animator4 animator10 = ((GestureState) target).animator;
                    Float boxed = ImageUrlFactory.boxFloat(value);
                    stage = 1;
                    r = Animator4.animateWithSpec(animator10, animator10.defaultSpec, boxed, this);
                    if (r == suspended) {
                        return suspended;
                    }
                } else {
                    ResultChecks.throwOnFailure(result);
                }
                return Unit.INSTANCE;
            default:
                // Reached for tag 10. It reads the current float of the animatable as the start,
                // uses value as the end, and passes the spec and a SwitchLambda11 bound to the
                // target.
                if (stage == 0) {
                    ResultChecks.throwOnFailure(result);
                    ScaledAnimatable a2 = (ScaledAnimatable) target;
                    float startValue = ActionStateHelper.readFloatState(a2.animatable);
                    float f2 = value;
                    MotionSpec spec3 = a2.spec;
                    SwitchLambda11 switchLambda11 = new SwitchLambda11(a2, 72);
                    stage = 1;
                    r = SuspendAnimationKt.A04(spec3, this, switchLambda11, startValue, f2, 0.0f);
                    if (r == suspended) {
                        return suspended;
                    }
                } else {
                    ResultChecks.throwOnFailure(result);
                }
                return Unit.INSTANCE;
        }
    }
}
