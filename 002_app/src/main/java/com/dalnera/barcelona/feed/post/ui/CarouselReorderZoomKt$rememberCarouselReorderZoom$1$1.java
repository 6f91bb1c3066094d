/*
 * Animates a carousel zoom around an anchor point. With animate set, it scales toward a value
 * between 0.5 and 1 around the selected item's offset. Otherwise it returns to scale 1 around the
 * selected visible item, or around the viewport center. It derives the absolute scroll position
 * from the item sizes, pairs an on-screen anchor with a content anchor, and hands both, with the
 * states, to a ZoomFunction that is called with a scale. That function runs once at the current
 * scale, on each animation frame, and once at the target; after that, the offset is zeroed when
 * returning to 1.
 */
package com.dalnera.barcelona.feed.post.ui;

import X.Animatable;
import X.AnimationHelpers;
import X.AnimationSpec;
import X.AnimationSpecs;
import X.Continuation;
import X.CoroutineSingletons;
import X.CoroutineUtils;
import X.FloatRef;
import X.Function2;
import X.LazyItemHolder;
import X.LazyItemInfo;
import X.ListState;
import X.MathUtils;
import X.MeasuredListLayout;
import X.ReorderScaleFunction;
import X.ResultUtils;
import X.SelectedItemState;
import X.StateHelpers;
import X.SuspendLambda;
import X.ZoomFrameCallback;
import X.ZoomFunction;
import X.ZoomState;

import androidx.compose.foundation.lazy.LazyListState;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CarouselReorderZoomKt$rememberCarouselReorderZoom$1$1 extends SuspendLambda implements Function2 {
    /**
     * F$0 and L$0 keep the target scale and the zoom function across the animateTo suspension.
     */
    public float F$0;
    public int label;
    public Object L$0;
    /**
     * True scales around the selected offset; false restores scale 1.
     */
    public final boolean $animate;
    public final ZoomState $zoomState;
    public final LazyListState $listState;
    public final float $itemSpacing;
    public final SelectedItemState $selectedItemState;
    public final float $paddingStart;
    public final float $viewportSizePx;
    public final AnimationSpec $animationSpec;
    public final float $paddingEnd;
    public final ListState $itemSizesState;
    /**
     * Only element 0 is read, as the index of the selected item.
     */
    public final int[] $selectedIndex;

    public CarouselReorderZoomKt$rememberCarouselReorderZoom$1$1(AnimationSpec animationSpec,
            LazyListState lazyListState, ListState listState, SelectedItemState selectedItemState,
            ZoomState zoomState, Continuation continuation, int[] selectedIndex, float f, float f2, float f3,
            float f4, boolean z) {
        super(2, continuation);
        this.$animate = z;
        this.$zoomState = zoomState;
        this.$listState = lazyListState;
        this.$itemSpacing = f;
        this.$selectedItemState = selectedItemState;
        this.$paddingStart = f2;
        this.$viewportSizePx = f3;
        this.$animationSpec = animationSpec;
        this.$paddingEnd = f4;
        this.$itemSizesState = listState;
        this.$selectedIndex = selectedIndex;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CarouselReorderZoomKt$rememberCarouselReorderZoom$1$1(this.$animationSpec, this.$listState,
                this.$itemSizesState, this.$selectedItemState, this.$zoomState, continuation, this.$selectedIndex,
                this.$itemSpacing, this.$paddingStart, this.$viewportSizePx, this.$paddingEnd, this.$animate);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CarouselReorderZoomKt$rememberCarouselReorderZoom$1$1) CoroutineUtils.createCoroutine(obj2, obj, this))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        float targetScale;
        Function1 function1;
        if (this.label != 0) {
            targetScale = this.F$0;
            function1 = (Function1) this.L$0;
            ResultUtils.throwOnFailure(obj);
        } else {
            ResultUtils.throwOnFailure(obj);
            boolean z = this.$animate;
            // Already at scale 1 with zero offset, so returning to 1 has nothing to do.
            if (!z) {
                ZoomState zoomState = this.$zoomState;
                if (Animatable.A00(zoomState.scale) == 1.0F && zoomState.offset.getFloatValue() == 0.0F) {
                    return Unit.INSTANCE;
                }
            }
            float paddingStart = this.$paddingStart;
            float itemSpacing = this.$itemSpacing;
            float paddingEnd = this.$paddingEnd;
            // Called with the item sizes; its result is used as contentEnd, which bounds the
            // target scale. The same instance is also passed to ZoomFunction.
            ReorderScaleFunction reorderedEndPx = new ReorderScaleFunction(paddingStart, itemSpacing, paddingEnd, 0);
            ListState itemSizesState = this.$itemSizesState;
            float[] itemSizes = (float[]) StateHelpers.readValue(itemSizesState);
            float contentEnd = CoroutineUtils.unboxFloat(reorderedEndPx.invoke(itemSizes));
            ZoomState zoomState = this.$zoomState;
            Animatable scale = zoomState.scale;
            float currentScale = Animatable.A00(scale);
            LazyListState lazyListState = this.$listState;
            // Absolute scroll position: offset inside the first visible item plus the items before it.
            float scrollPx = lazyListState.getFirstVisibleItemScrollOffset();
            // Capped at the array length, so an index beyond the known sizes cannot read past the
            // array. Example: sizes [100, 120, 80], spacing 8, first index 2 and offset 30 give 30
            // + 108 + 128 = 266.
            int min = Math.min(lazyListState.getFirstVisibleItemIndex(), itemSizes.length);
            for (int i = 0; i < min; i++) {
                scrollPx += itemSizes[i] + itemSpacing;
            }
            float screenAnchor;
            float contentAnchor;
            if (!z) {
                List list = ((MeasuredListLayout) lazyListState.getLayoutInfo()).visibleItems;
                int[] selectedIndex = this.$selectedIndex;
                Iterator iterator = list.iterator();
                Object item;
                // Linear search of the visible items for the one whose index equals
                // selectedIndex[0]; the result is null when that item is not visible.
                do {
                    if (!iterator.hasNext()) {
                        item = null;
                        break;
                    }
                    item = iterator.next();
                } while (((LazyItemHolder) (LazyItemInfo) item).index != selectedIndex[0]);
                LazyItemInfo itemInfo = (LazyItemInfo) item;
                float center;
                if (itemInfo != null) {
                    LazyItemHolder holder = (LazyItemHolder) itemInfo;
                    // Center of the selected item in unscaled coordinates, including the start
                    // padding.
                    center = holder.offset + holder.size / 2.0F + paddingStart;
                } else {
                    // Fallback: the viewport center in unscaled coordinates. For example, 1080 px
                    // at scale 0.5 gives 1080.
                    center = this.$viewportSizePx / currentScale / 2.0F;
                }
                // screenAnchor is where that point is drawn now, and contentAnchor is the same
                // point in whole-content coordinates.
                float scaledCenter = center * currentScale;
                screenAnchor = zoomState.offset.getFloatValue() + scaledCenter;
                contentAnchor = scrollPx + center;
                targetScale = 1.0F;
            } else {
                Number selectedOffset = this.$selectedItemState.currentOffset();
                // No selected offset means there is nothing to anchor, so the run ends without
                // animating.
                if (selectedOffset == null) {
                    return Unit.INSTANCE;
                }
                float center = selectedOffset.floatValue() + paddingStart;
                screenAnchor = center * currentScale + zoomState.offset.getFloatValue();
                contentAnchor = center + scrollPx;
                float viewportSizePx = this.$viewportSizePx;
                // Example: scale 1, offset 0, center 300, scrollPx 500, contentEnd 2000 and
                // viewport 1080 give screenAnchor 300, contentAnchor 800 and remaining 1200. The
                // bounds are 0.375 and 0.65, so the smaller, 0.375, is clamped up to 0.5. A
                // non-positive divisor turns its bound into infinity, which leaves the other bound
                // and the clamp.
                float remaining = contentEnd - contentAnchor;
                // Largest scale that keeps the anchor in place without leaving empty space on either side.
                targetScale = MathUtils.clamp(Math.min(contentAnchor > 0.0F ? screenAnchor / contentAnchor : Float.POSITIVE_INFINITY,
                        remaining > 0.0F ? (viewportSizePx - screenAnchor) / remaining : Float.POSITIVE_INFINITY), 0.5F, 1.0F);
            }
            // A mutable holder seeded with the current scroll position and shared with
            // ZoomFunction.
            FloatRef floatRef = new FloatRef(0);
            floatRef.value = scrollPx;
            float viewportSizePx = this.$viewportSizePx;
            SelectedItemState selectedItemState = this.$selectedItemState;
            ZoomFunction zoomFunction = new ZoomFunction(lazyListState, itemSizesState, selectedItemState, zoomState,
                    reorderedEndPx, floatRef, contentAnchor, screenAnchor, viewportSizePx, itemSpacing);
            function1 = zoomFunction;
            // Applied once at the current scale before the first frame.
            zoomFunction.invoke(AnimationSpecs.boxFloat(currentScale));
            Float target = AnimationSpecs.boxFloat(targetScale);
            AnimationSpec animationSpec = this.$animationSpec;
            // Passes each animation frame to the same zoom function.
            ZoomFrameCallback frameCallback = new ZoomFrameCallback(function1, 22);
            this.L$0 = function1;
            this.F$0 = targetScale;
            this.label = 1;
            // Animates from the scale's current value and velocity toward the target.
            if (scale.animateTo(animationSpec, target, scale.getVelocity(), this, frameCallback) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        // Final apply at the exact target, whether animateTo returned at once or on resume.
        AnimationHelpers.invokeFloat(function1, targetScale);
        if (!this.$animate) {
            // Only the return to scale 1 clears the offset; any other scale keeps its offset.
            this.$zoomState.offset.setFloatValue(0.0F);
        }
        return Unit.INSTANCE;
    }
}
