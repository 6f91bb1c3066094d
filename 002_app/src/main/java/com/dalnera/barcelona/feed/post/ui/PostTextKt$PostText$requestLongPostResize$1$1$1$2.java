/*
 * Single-argument suspend lambda that performs the resize half of a long-post collapse. When a
 * ResizeRequest is present, it runs the request's block, hands the result and the shared deferred
 * to ResultUnwrapper.complete, and stops. Otherwise it animates the scroller from 0 to the negated
 * distance, using a spec built from the current ExpandProgress offset. It then waits for animation
 * spec 69 to complete and for one more frame before returning Unit.
 */
package com.dalnera.barcelona.feed.post.ui;

import X.AnimationSpecs;
import X.AnimationTarget;
import X.BooleanRef;
import X.ComposerStateAccess;
import X.ExpandProgress;
import X.FrameWaiter;
import X.LongPostConstants;
import X.ResizeRequest;
import X.ResultUnwrapper;
import X.Scroller;
import X.SpecHandle;
import X.SpecRunner;
import X.SuspendFunctionLambdas;
import X._02bj;
import X._02bn;
import X._02ed;
import X._03jb;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PostTextKt$PostText$requestLongPostResize$1$1$1$2 extends _02bj implements Function1 {
    /**
     * Resume point: 0 at start, 1 after the request block, 2 after the scroll, 3 after the spec
     * wait, 4 after the frame. A value of 4 or more just returns Unit.
     */
    public int label;
    /**
     * Holds the deferred across suspension so that a resume at label 1 can complete it with the
     * block's result.
     */
    public Object savedDeferred;
    public final ResizeRequest resizeRequest;
    public final BooleanRef deferred;
    public final Scroller scroller;
    public final float distance;
    public final MutableState progressState;

    public PostTextKt$PostText$requestLongPostResize$1$1$1$2(Scroller scroller, MutableState mutableState, ResizeRequest resizeRequest, _02bn continuation, BooleanRef booleanRef, float f) {
        super(1, continuation);
        this.resizeRequest = resizeRequest;
        this.deferred = booleanRef;
        this.scroller = scroller;
        this.distance = f;
        this.progressState = mutableState;
    }

    @Override
    public final _02bn create(_02bn continuation) {
        return new PostTextKt$PostText$requestLongPostResize$1$1$1$2(this.scroller, this.progressState, this.resizeRequest, continuation, this.deferred, this.distance);
    }

    @Override
    public final Object invoke(Object obj) {
        return ((PostTextKt$PostText$requestLongPostResize$1$1$1$2) SuspendFunctionLambdas.create(obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        _02ed suspended = _02ed.COROUTINE_SUSPENDED;
        int i = this.label;
        // Passed in place of the progress-based value when no ExpandProgress is stored.
        int fallback = 1;
        animated: {
            BooleanRef booleanRef;
            if (i != 0) {
                if (i == 1) {
                    booleanRef = (BooleanRef) this.savedDeferred;
                    _03jb.A01(obj);
                    ResultUnwrapper.complete(obj, booleanRef);
                    return Unit.INSTANCE;
                }
                if (i != 2) {
                    if (i != 3) {
                        _03jb.A01(obj);
                        return Unit.INSTANCE;
                    }
                    _03jb.A01(obj);
                    break animated;
                }
                _03jb.A01(obj);
            } else {
                _03jb.A01(obj);
                ResizeRequest request = this.resizeRequest;
                if (request != null) {
                    booleanRef = this.deferred;
                    Function1 block = request.block;
                    this.savedDeferred = booleanRef;
                    this.label = 1;
                    // The block receives this lambda as its continuation. If it returns without
                    // suspending, completion happens right here instead of in the label 1 branch.
                    obj = block.invoke(this);
                    if (obj == suspended) {
                        return suspended;
                    }
                    ResultUnwrapper.complete(obj, booleanRef);
                    return Unit.INSTANCE;
                }
                Scroller scroller = this.scroller;
                // Negated so the scroll runs opposite to the given distance: a distance of 120
                // gives an animation from 0 to -120.
                float f = -this.distance;
                MutableState mutableState = this.progressState;
                float f1 = LongPostConstants.OFFSET;
                ExpandProgress expandProgress = (ExpandProgress) mutableState.getValue();
                AnimationTarget animateFloat = ComposerStateAccess.animateFloat(0.0F, f, expandProgress != null ? AnimationSpecs.asFloat(expandProgress.offset) : fallback, 1.0F);
                this.label = 2;
                if (scroller.animateScroll(animateFloat, this) == suspended) {
                    return suspended;
                }
            }
            // Reached after the scroll finishes or on a label 2 resume. The request-block path
            // returns earlier and never gets here.
            SpecHandle spec = AnimationSpecs.getSpec(69);
            this.label = 3;
            if (SpecRunner.awaitCompletion(spec, this) == suspended) {
                return suspended;
            }
        }
        this.label = 4;
        if (FrameWaiter.awaitFrame(this) == suspended) {
            return suspended;
        }
        return Unit.INSTANCE;
    }
}
