/*
 * Coroutine body that finishes a user expand step after animation settles. It waits for animation
 * spec 68 to complete, then for one frame, and only then applies the target. The target is updated
 * when target and expandProgress are both set and progressState matches that progress. Afterwards,
 * if a resize is pending in the slot matching requestId, it resolves a callback from
 * callbackState, passes it the payload, and clears the pending resize.
 */
package com.dalnera.barcelona.feed.post.ui;

import X.AnimationSpecs;
import X.CardFieldReader;
import X.CollectionUtils2;
import X.CoroutineLambdas;
import X.ExpandProgress;
import X.FrameWaiter;
import X.ListState;
import X.LongPostConstants;
import X.PendingResize;
import X.PostPayload;
import X.PostState;
import X.SpecHandle;
import X.SpecRunner;
import X._02bj;
import X._02bn;
import X._02ed;
import X._03jb;
import X._0Tmh;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PostTextKt$PostText$notifyUserExpandState$1$1$1 extends _02bj implements _0Tmh {
    /**
     * Resume point: 0 at start, 1 after the spec wait, 2 after the frame wait. Values other than 0
     * and 1 skip straight to applying the result.
     */
    public int label;
    public final Integer target;
    public final ExpandProgress expandProgress;
    public final PostState postState;
    /**
     * Identifies which pending resize this run belongs to. It is compared with pendingResize.slot
     * so that a run never consumes a resize held under a different slot.
     */
    public final int requestId;
    public final PostPayload payload;
    public final MutableState progressState;
    public final ListState callbackState;

    public PostTextKt$PostText$notifyUserExpandState$1$1$1(MutableState mutableState, ListState listState, ExpandProgress expandProgress, PostPayload postPayload, PostState postState, Integer num, _02bn continuation, int i) {
        super(2, continuation);
        this.target = num;
        this.expandProgress = expandProgress;
        this.postState = postState;
        this.requestId = i;
        this.payload = postPayload;
        this.progressState = mutableState;
        this.callbackState = listState;
    }

    @Override
    public final _02bn create(Object obj, _02bn continuation) {
        return new PostTextKt$PostText$notifyUserExpandState$1$1$1(this.progressState, this.callbackState, this.expandProgress, this.payload, this.postState, this.target, continuation, this.requestId);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PostTextKt$PostText$notifyUserExpandState$1$1$1) CoroutineLambdas.create(obj2, obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        _02ed suspended = _02ed.COROUTINE_SUSPENDED;
        int i = this.label;
        awaited: {
            if (i != 0) {
                if (i != 1) {
                    _03jb.A01(obj);
                    break awaited;
                }
                _03jb.A01(obj);
            } else {
                _03jb.A01(obj);
                SpecHandle spec = AnimationSpecs.getSpec(68);
                this.label = 1;
                if (SpecRunner.awaitCompletion(spec, this) == suspended) {
                    return suspended;
                }
            }
            this.label = 2;
            if (FrameWaiter.awaitFrame(this) == suspended) {
                return suspended;
            }
        }
        Integer num = this.target;
        if (num != null) {
            ExpandProgress progress = this.expandProgress;
            if (progress != null) {
                MutableState mutableState = this.progressState;
                float f = LongPostConstants.OFFSET;
                // The target is applied only while the progress state still matches the captured
                // progress. If the expand progress changed since launch, the target is left alone.
                if (CardFieldReader.matches(mutableState, progress)) {
                    this.postState.setTarget(num);
                }
            }
        }
        PostState postState = this.postState;
        int id = this.requestId;
        PendingResize pendingResize = postState.pendingResize;
        // Both a pending value and a matching slot are required. A mismatched slot means the
        // pending resize belongs to another request, and it is left untouched.
        if (pendingResize.pending != null && id == pendingResize.slot) {
            try {
                ListState listState = this.callbackState;
                float f = LongPostConstants.OFFSET;
                Function1 resolveCallback = CollectionUtils2.resolveCallback(listState);
                if (resolveCallback != null) {
                    resolveCallback.invoke(this.payload);
                }
            } finally {
                // Read again in finally so that the check uses postState.pendingResize as it is
                // after the callback. pending is cleared only if the slot still matches, even when
                // the callback throws.
                PendingResize currentResize = postState.pendingResize;
                if (id == currentResize.slot) {
                    currentResize.pending = null;
                }
            }
        }
        return Unit.INSTANCE;
    }
}
