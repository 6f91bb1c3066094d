/*
 * Runs the body of CoverFlowState.animateTo as a coroutine, moving offsetState from its current
 * value to the page index. The motion starts with the given velocity and uses either a 300 ms
 * tween or a _00YN spec, and each frame goes through StateUpdateLambda. Once the run ends, the
 * state is settled only if this run is still the state's animationJob.
 */
package com.dalnera.barcelona.feed.post.ui;

import X.AnimationHelpers;
import X.CoreHelpers;
import X.CoverFlowState;
import X.StateUpdateLambda;
import X._00YN;
import X._00YP;
import X._00iI;
import X._02aO;
import X._02bj;
import X._02bn;
import X._02ed;
import X._03jb;
import X._04hX;
import X._0Tmh;

import androidx.compose.animation.core.SuspendAnimationKt;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;

public final class CoverFlowState$animateTo$1 extends _02bj implements _0Tmh {
    public int label;
    public Object scope;
    public final CoverFlowState this$0;
    public final int page;
    public final float offset;
    public final boolean useTween;

    /**
     * The constructor takes its arguments in the order float, int, boolean, and create passes them
     * in that same order; swapping page and offset would mix up the target and the velocity.
     */
    public CoverFlowState$animateTo$1(CoverFlowState coverflowState, _02bn continuation, float fl, int i, boolean z) {
        this.this$0 = coverflowState;
        this.page = i;
        this.offset = fl;
        this.useTween = z;
        super(2, continuation);
    }

    @Override
    public final _02bn create(Object object, _02bn continuation) {
        CoverFlowState coverflowState = this.this$0;
        int i = this.page;
        float fl = this.offset;
        boolean z = this.useTween;
        CoverFlowState$animateTo$1 coverflowstate$animateTo$1 = new CoverFlowState$animateTo$1(coverflowState, continuation, fl, i, z);
        coverflowstate$animateTo$1.scope = object;
        return coverflowstate$animateTo$1;
    }

    @Override
    public final Object invoke(Object object, Object obj2) {
        return ((CoverFlowState$animateTo$1) CoreHelpers.createCoroutine(obj2, object, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        _02aO currentScope = (_02aO) this.scope;
        _02ed suspended = _02ed.COROUTINE_SUSPENDED;
        if (this.label != 0) {
            _03jb.A01(object);
        } else {
            _03jb.A01(object);
            CoverFlowState coverflowState = this.this$0;
            float start = coverflowState.offsetState.BQp();
            // The page index becomes the target as a float, so page 2 animates toward 2.0; offset
            // is used only as the starting velocity.
            float target = this.page;
            float velocity = this.offset;
            _00YP spec = (_00YP) (this.useTween ? AnimationHelpers.tweenSpec(_00iI.A01, 300) : new _00YN(null, 1.0F, 380.0F));
            StateUpdateLambda onFrame = new StateUpdateLambda(coverflowState, 4);
            // The scope is stored before suspending, because the job check after resumption reads
            // it from this field.
            this.scope = currentScope;
            this.label = 1;
            if (SuspendAnimationKt.A04(spec, this, onFrame, start, target, velocity) == suspended) {
                return suspended;
            }
        }
        CoverFlowState state = this.this$0;
        // Only the animation that is still the current job settles the state.
        if (state.animationJob == currentScope.B5H().AeQ(_04hX.A00)) {
            // settledOffset takes the final animated value, and both flags are set to false; when
            // the jobs differ, all three are left unchanged.
            state.settledOffset = state.offsetState.BQp();
            MutableState animating = state.isAnimating;
            Boolean done = false;
            animating.En0(done);
            state.isScrolling.En0(done);
        }
        return Unit.INSTANCE;
    }
}
