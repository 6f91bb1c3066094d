/*
 * Computes the bounds of an animated indicator over one item in a paged layout, or returns null
 * when an overlay is present. The scale from sizeProvider eases toward 1 as the progress fraction
 * rises to 1, and scale.offset fades out at the same rate. The left and right edges come from the
 * item's measured offset and that offset plus spacing, each scaled about the item's center with
 * the width state added.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

public final class IndicatorAnimation extends kotlin.jvm.internal.Lambda implements Function0<Object> {
    public final OverlayInfo overlay;
    public final Function0<ScaleInfo> sizeProvider;
    public final Animator4 progress;
    public final float baseSize;
    public final BoardPageStyle layoutInfo;
    public final int index;
    public final ScrollOffsetState scrollState;
    public final float paddingStart;
    public final float paddingTop;
    public final float paddingEnd;
    public final MutableState offsetState;
    public final MutableState widthState;

    public IndicatorAnimation(
            Animator4 progress,
            MutableState offsetState,
            MutableState widthState,
            ScrollOffsetState scrollState,
            OverlayInfo overlay,
            BoardPageStyle layoutInfo,
            Function0<ScaleInfo> sizeProvider,
            float baseSize,
            float paddingStart,
            float paddingTop,
            float paddingEnd,
            int index
    ) {
        super(0);
        this.overlay = overlay;
        this.sizeProvider = sizeProvider;
        this.progress = progress;
        this.baseSize = baseSize;
        this.layoutInfo = layoutInfo;
        this.index = index;
        this.scrollState = scrollState;
        this.paddingStart = paddingStart;
        this.paddingTop = paddingTop;
        this.paddingEnd = paddingEnd;
        this.offsetState = offsetState;
        this.widthState = widthState;
    }

    @Override
    public final Object invoke() {
        // Any overlay suppresses the indicator bounds entirely.
        if (overlay != null) {
            return null;
        }
        // The scale is read on every call, so the bounds follow its current value.
        ScaleInfo scale = sizeProvider.invoke();
        float fraction = Animator4.getFraction(progress);
        float remaining = 1.0f - fraction;
        // Moves linearly from scale.scale at fraction 0 to 1 at fraction 1. For example, a scale
        // of 1.2 at fraction 0.5 gives 0.2 × 0.5 + 1 = 1.1.
        float scaleFactor = ((scale.scale - 1.0f) * remaining) + 1.0f;
        float halfSize = baseSize / 2.0f;
        float itemOffset = layoutInfo.measureItem(index, ScrollOffsetState.getValue(scrollState), baseSize);
        float itemEnd = layoutInfo.getSpacing() + itemOffset;
        ProductDetailsConfig config = ProductDetailsBody.DEFAULT_CONFIG;
        // The vertical translation adds the offset state and paddingStart to the part of
        // scale.offset that remains. For example, an offset of 10 at fraction 0.25 adds 7.5.
        float translationY = ActionStateHelper.readFloatState(offsetState) + paddingStart + scale.offset * remaining;
        return Bounds2.create(
                MathUtil.scaledOffset(itemOffset, halfSize, scaleFactor, ActionStateHelper.readFloatState(widthState) + halfSize),
                (paddingTop - paddingStart) * scaleFactor + translationY,
                MathUtil.scaledOffset(itemEnd, halfSize, scaleFactor, ActionStateHelper.readFloatState(widthState) + halfSize),
                MathUtil.scaledOffset(paddingEnd, paddingStart, scaleFactor, translationY)
        );
    }
}
