/*
 * Drives per-frame carousel auto-scrolling while a tracked position sits near either edge. The
 * first frame time is only a baseline. On each later frame the coroutine computes elapsed seconds
 * and adds the controller's current value to startOffset to get a position. It then scrolls the
 * LazyListState by an amount that grows with how deep that position reaches into an edge zone. It
 * ends when auto-scroll is disabled or the controller returns null, and its state survives each
 * suspension in the mutable fields, keyed by stateIndex.
 */
package com.dalnera.barcelona.feed.post.ui;

import X.AutoScrollController;
import X.CommonUtils;
import X.Continuation;
import X.CoroutineSingletons;
import X.Delayable;
import X.Density;
import X.EdgePadding;
import X.FloatStates;
import X.FrameCallbacks;
import X.Function2;
import X.ListState;
import X.OverscrollState;
import X.ResultKt;
import X.ScopeUtils;
import X.SuspendLambda;
import X.Waiter;

import androidx.compose.foundation.gestures.ScrollExtensionsKt;
import androidx.compose.foundation.lazy.LazyListState;

import kotlin.Unit;

public final class PostCarouselKt$CarouselEdgeAutoScroll$1$1 extends SuspendLambda implements Function2 {
    /**
     * Edge zone size in pixels, taken from edgePadding through Density.
     */
    public float endSize;
    /**
     * Full scroll speed per second, from density.toPx(800); it is multiplied by each frame's
     * elapsed seconds.
     */
    public float scrollSpeed;
    /**
     * Resume label: 0 for the first run, 1 after the first frame, 2 after a later frame, and any
     * other value after a scroll that suspended.
     */
    public int stateIndex;
    /**
     * Time of the previous frame; the difference from the next one is divided by 1e9 to get
     * seconds.
     */
    public long lastFrameTime;
    /**
     * The controller's LazyListState, held as Object so that it survives suspension.
     */
    public Object listState;
    public final boolean isAutoScrollEnabled;
    public final AutoScrollController autoScrollController;
    public final Density density;
    public final OverscrollState overscrollState;
    public final float startOffset;
    public final float endOffset;
    public final EdgePadding edgePadding;
    public final ListState scrollScope;

    public PostCarouselKt$CarouselEdgeAutoScroll$1$1(ListState listState, Density density, AutoScrollController autoScrollController, EdgePadding edgePadding, OverscrollState overscrollState, Continuation continuation, float f, float f2, boolean z) {
        this.isAutoScrollEnabled = z;
        this.autoScrollController = autoScrollController;
        this.density = density;
        this.overscrollState = overscrollState;
        this.startOffset = f;
        this.endOffset = f2;
        this.edgePadding = edgePadding;
        this.scrollScope = listState;
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Builds a fresh instance from the same captured values, bound to the given continuation,
        // so each run starts at stateIndex 0.
        return new PostCarouselKt$CarouselEdgeAutoScroll$1$1(this.scrollScope, this.density, this.autoScrollController, this.edgePadding, this.overscrollState, continuation, this.startOffset, this.endOffset, this.isAutoScrollEnabled);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The instance that CommonUtils.createCoroutine returns for these arguments is run from
        // its start with Unit.
        return ((PostCarouselKt$CarouselEdgeAutoScroll$1$1) CommonUtils.createCoroutine(obj2, obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object result = obj;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.stateIndex;
        float speed;
        float edgeSize;
        LazyListState lazyListState;
        long frameTime;
        awaitFrame: {
            if (i != 0) {
                if (i != 1) {
                    // Resumed after a later frame wait: the state is restored and the loop runs
                    // with the new frame time in result.
                    if (i == 2) {
                        frameTime = this.lastFrameTime;
                        speed = this.scrollSpeed;
                        edgeSize = this.endSize;
                        lazyListState = (LazyListState) this.listState;
                        ResultKt.throwOnFailure(obj);
                        break awaitFrame;
                    }
                    // Resumed after a suspended scroll: result holds the consumed amount, handled
                    // as on the non-suspended path, and then the next frame is awaited.
                    frameTime = this.lastFrameTime;
                    speed = this.scrollSpeed;
                    edgeSize = this.endSize;
                    lazyListState = (LazyListState) this.listState;
                    ResultKt.throwOnFailure(obj);
                    if (CommonUtils.unboxFloat(result) != 0.0F) {
                        this.autoScrollController.update(0L, ScopeUtils.scopeOf(this.scrollScope));
                    }
                } else {
                    // Resumed after the first frame: its time becomes the baseline, so the first
                    // scroll uses a real one-frame interval.
                    speed = this.scrollSpeed;
                    edgeSize = this.endSize;
                    lazyListState = (LazyListState) this.listState;
                    ResultKt.throwOnFailure(obj);
                    frameTime = CommonUtils.unboxLong(result);
                }
            } else {
                ResultKt.throwOnFailure(obj);
                // With auto-scroll disabled, the coroutine finishes at once without waiting for
                // any frame.
                if (!this.isAutoScrollEnabled) {
                    return Unit.INSTANCE;
                }
                lazyListState = this.autoScrollController.listState;
                Density density = this.density;
                edgeSize = density.toPx(this.edgePadding.size);
                speed = density.toPx(800.0F);
                Delayable firstFrame = FrameCallbacks.create(67);
                this.listState = lazyListState;
                this.endSize = edgeSize;
                this.scrollSpeed = speed;
                this.stateIndex = 1;
                result = Waiter.await(firstFrame, this);
                if (result == coroutineSingletons) {
                    return coroutineSingletons;
                }
                frameTime = CommonUtils.unboxLong(result);
            }
            Delayable nextFrame = FrameCallbacks.create(66);
            this.listState = lazyListState;
            this.endSize = edgeSize;
            this.scrollSpeed = speed;
            this.lastFrameTime = frameTime;
            this.stateIndex = 2;
            result = Waiter.await(nextFrame, this);
            if (result == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        while (true) {
            long now = CommonUtils.unboxLong(result);
            // Example: frames 16,000,000 apart give 0.016 s, so at a speed of 800 the full step is
            // 12.8.
            float elapsedSeconds = (now - frameTime) / 1E09F;
            Number currentSpeed = this.autoScrollController.currentSpeed();
            // A null from currentSpeed ends the coroutine.
            if (currentSpeed == null) {
                return Unit.INSTANCE;
            }
            float floatValue = currentSpeed.floatValue();
            OverscrollState overscrollState = this.overscrollState;
            edgeCheck: {
                // Scrolling is tried only with no overscroll state, or with its effect value at
                // 1.0 and its offset at 0. Otherwise the frame is skipped, but the loop keeps
                // waiting.
                if (overscrollState == null || FloatStates.valueOf(overscrollState.effect) == 1.0F && overscrollState.offsetState.getValue() == 0.0F) {
                    float position = this.startOffset + floatValue;
                    float end = this.endOffset;
                    float step = speed * elapsedSeconds;
                    // A zone size of zero or less disables edge scrolling entirely.
                    if (!(edgeSize <= 0.0F)) {
                        // Example: edgeSize 100, end 1000 and position 950 give intoEndEdge 50,
                        // fraction 0.5 and a delta of 6.4 for a 12.8 step. Position 20 instead
                        // gives intoStartEdge 80 and a delta of -10.24.
                        float intoEndEdge = position - (end - edgeSize);
                        float intoStartEdge = 0.0F + edgeSize - position;
                        float delta;
                        // Scroll faster the deeper the position reaches into an edge zone, capped at full speed.
                        if (intoEndEdge > 0.0F) {
                            float fraction = intoEndEdge / edgeSize;
                            if (fraction > 1.0F) {
                                fraction = 1.0F;
                            }
                            delta = step * fraction;
                        } else {
                            if (!(intoStartEdge > 0.0F)) {
                                break edgeCheck;
                            }
                            float backwards = -step;
                            float fraction = intoStartEdge / edgeSize;
                            if (fraction > 1.0F) {
                                fraction = 1.0F;
                            }
                            delta = backwards * fraction;
                        }
                        // State is saved and stateIndex set to 3 before A02, which may suspend; a
                        // suspension breaks out to return COROUTINE_SUSPENDED.
                        if (delta != 0.0F) {
                            this.listState = lazyListState;
                            this.endSize = edgeSize;
                            this.scrollSpeed = speed;
                            this.lastFrameTime = now;
                            this.stateIndex = 3;
                            Object consumed = ScrollExtensionsKt.A02(lazyListState, this, delta);
                            if (consumed == coroutineSingletons) {
                                break;
                            }
                            // A non-zero consumed amount makes the controller update with 0L and
                            // the scope of scrollScope.
                            if (CommonUtils.unboxFloat(consumed) != 0.0F) {
                                this.autoScrollController.update(0L, ScopeUtils.scopeOf(this.scrollScope));
                            }
                        }
                    }
                }
            }
            // Each iteration, scrolled or not, waits for the next frame under stateIndex 2 and
            // carries now forward as the previous frame time.
            Delayable nextFrame = FrameCallbacks.create(66);
            this.listState = lazyListState;
            this.endSize = edgeSize;
            this.scrollSpeed = speed;
            this.lastFrameTime = now;
            this.stateIndex = 2;
            result = Waiter.await(nextFrame, this);
            if (result == coroutineSingletons) {
                break;
            }
            frameTime = now;
        }
        return coroutineSingletons;
    }
}
