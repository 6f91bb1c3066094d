/*
 * Converts a shape into a rounded BubbleShape that uses the given padding as its corner size. From
 * a BubbleShape it keeps the start and end corner radii, each wrapped in an InsetMeasure with
 * inset 4. Any other shape falls back to a plain rounded shape of that size.
 */
package app.ui;

import java.util.Objects;

import redex.$StoreFenceHelper;

public abstract class RoundedCornerShapes {
    public static final BubbleShape toRoundedShape(ShapeSpec shape, float padding) {
        if (shape instanceof BubbleShape) {
            BubbleShapeSource bubbleShapeSource = (BubbleShapeSource) shape;
            CornerRadius cornerRadius = bubbleShapeSource.startCorner;
            // A null start or end corner ends the call with NullPointerException.
            Objects.requireNonNull(cornerRadius);
            InsetMeasure roundedCornerShapes = new InsetMeasure();
            roundedCornerShapes.delegate = cornerRadius;
            roundedCornerShapes.inset = 4.0f;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            CornerRadius cornerRadius2 = bubbleShapeSource.endCorner;
            Objects.requireNonNull(cornerRadius2);
            InsetMeasure roundedCornerShapes2 = new InsetMeasure();
            roundedCornerShapes2.delegate = cornerRadius2;
            roundedCornerShapes2.inset = 4.0f;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            // Both corner extents carry the same padding, so their order in the constructor call
            // yields equal values.
            CornerExtent cornerSize = new CornerExtent(padding);
            CornerExtent cornerSize2 = new CornerExtent(padding);
            return new BubbleShape(roundedCornerShapes, roundedCornerShapes2, cornerSize2, cornerSize);
        }
        return RoundedShapes.roundedShapeOf(padding);
    }
}
