/*
 * For each key and filter pair, resolves the sub-filter host for that key and applies a stored
 * scale, offset and size bound to the filter. All values are fixed at construction, so one
 * instance applies the same transform to every filter it visits.
 */
package app.ui;

import java.util.function.BiConsumer;

public final class MatrixConsumer implements BiConsumer {
    public final FilterChainHolder resolver;

    public final float scaleX;

    public final float scaleY;

    public final int first;

    public final int second;

    public final SubFilterHost owner;

    public final float offsetX;

    public final float offsetY;

    public MatrixConsumer(SubFilterHost filterTrack,
            FilterChainHolder iterState,
            float scaleXVal,
            float scaleYVal,
            float offsetXVal,
            float offsetYVal,
            int maxWidth,
            int maxHeight) {
        this.resolver = iterState;
        this.owner = filterTrack;
        // Constructor arguments come in scale, offset, width, height order; maxWidth goes to first
        // and maxHeight to second.
        this.first = maxWidth;
        this.second = maxHeight;
        this.scaleX = scaleXVal;
        this.scaleY = scaleYVal;
        this.offsetX = offsetXVal;
        this.offsetY = offsetYVal;
    }

    @Override
    public final void accept(Object id, Object filter) {
        String subFilter = (String) id;
        FilterHolder4 baseEffect = (FilterHolder4) filter;
        Preconditions.requireNonNull(subFilter);
        Preconditions.requireNonNullValue(baseEffect);
        SubFilterHost target = resolver.resolveFor(owner, subFilter);
        int maxWidth = first;
        int maxHeight = second;
        // The call takes the scale pair, then the offset pair, then the width and height bound.
        baseEffect.applyMatrix(target, scaleX, scaleY, offsetX, offsetY, maxWidth, maxHeight);
    }
}
