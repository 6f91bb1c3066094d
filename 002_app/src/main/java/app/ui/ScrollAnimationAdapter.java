/*
 * Adapts a delegate scrollable. Raw deltas, scroll blocks and in-progress state go to the
 * delegate, while scroll limits come from the prefetch host's layout state. applyScrollFraction
 * moves that host directly by a fraction of its viewport. Direction history and layout info are
 * not provided.
 */
package app.ui;

import kotlin.Unit;

public final class ScrollAnimationAdapter implements DataSource3 {

    public float lastValue;
    public PrefetchRequest2 scrollHost;
    public DataSource3 delegate;

    /**
     * Example: a viewport of 1000 and scale 0.25 give a pixel delta of 250, which is coerced with
     * the host's origin before becoming the target offset. The position before the change, offset
     * plus lower bound, is captured first and passed to onScrolled.
     */
    public final void applyScrollFraction(float scale) {
        PrefetchRequest2 prefetch = this.scrollHost;
        long startScroll = prefetch.layoutState.scrollPosition.getOffset() + PrefetchRequest2.lowerBound(prefetch);
        LazyLayoutStateHolder state = prefetch.layoutState;
        long pixelDelta = BottomSheetHeight.roundToLong(InteropUtils.toFloat(state.viewportSize) * scale);
        long delta = pixelDelta;
        state.targetOffset.setValue(CoerceKt.coerceLongInRange(prefetch.origin, delta));
        PrefetchRequest2.onScrolled(prefetch, startScroll);
    }

    @Override
    public float dispatchRawDelta(float scale) {
        return this.delegate.dispatchRawDelta(scale);
    }

    @Override
    public boolean canScrollBackward() {
        PrefetchRequest2 prefetch = this.scrollHost;
        // Backward scrolling is possible while the offset is above the negated lower bound: with
        // lower bound 200, offset -150 can still move back and -200 cannot.
        return prefetch.layoutState.scrollPosition.getOffset() > -PrefetchRequest2.lowerBound(prefetch);
    }

    @Override
    public boolean canScrollForward() {
        PrefetchRequest2 prefetch = this.scrollHost;
        // The forward limit is exclusive, so an offset equal to upperBound reports false.
        return prefetch.layoutState.scrollPosition.getOffset() < PrefetchRequest2.upperBound(prefetch);
    }

    @Override
    public boolean lastScrolledForward() {
        return false;
    }

    @Override
    public boolean lastScrolledBackward() {
        return false;
    }

    @Override
    public LayoutInfoSource getLayoutInfo() {
        return null;
    }

    @Override
    public boolean isScrollInProgress() {
        return this.delegate.isScrollInProgress();
    }

    @Override
    public Object scroll(ScrollPriority priority, SuspendContinuation continuation, SuspendFunction2 block) {
        // Collapses any completed result to Unit, keeping only the suspension marker.
        Object result = this.delegate.scroll(priority, continuation, block);
        Object coroutineSingletons = SuspendSignal.COROUTINE_SUSPENDED;
        return result != coroutineSingletons ? Unit.INSTANCE : result;
    }
}
