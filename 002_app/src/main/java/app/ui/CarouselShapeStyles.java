/*
 * Chooses a MaskMediaEffect for a BoardItem by testing whether its rotated inner box fits inside
 * its outer crop. When it does not fit, the effect carries a linear transform map that places the
 * outer crop relative to the inner one. When it fits, or when there is no outer crop, a plain
 * effect is returned. fitsWithin supplies the geometry test, which CarouselSlotResolver also uses.
 */
package app.ui;

import java.util.LinkedHashMap;

public abstract class CarouselShapeStyles {

    public static final MaskMediaEffect createShapeStyle(BoardItem item) {
        Range3 layout = item.layout;
        Crop outer = layout.outer;
        // Zero tolerance here. A null outer crop or a fitting item takes the plain effect at the
        // end.
        if (outer != null && !fitsWithin(outer, item, 0.0f)) {
            String nameOf = ShapeNameResolver.nameOf(IntConstants.PIECE_CONNECTOR);
            MaskMediaEffect effect = new MaskMediaEffect(nameOf, 1.0f, 1.0f, 0.5f, 0.5f, 0.0f, 0.0f, 0.01f, 0.0f, 0, false);
            Crop inner = layout.inner;
            float width = inner.width;
            // Flooring at 1 keeps the divisions below bounded when the inner crop is tiny or
            // empty.
            if (width < 1.0f) {
                width = 1.0f;
            }
            float height = inner.height;
            if (height < 1.0f) {
                height = 1.0f;
            }
            Pair2[] pairs = new Pair2[7];
            float angle = layout.angle;
            double radians = Math.toRadians(angle);
            float cosine = MathUtil.cosineF(radians);
            float sine = MathUtil.sineF(radians);
            // The center offset is rotated by the layout angle, so center_0 and center_1 are
            // expressed in the inner box's own axes. It is then scaled by the inner size and
            // shifted around 0.5.
            float dx = outer.centerX - inner.centerX;
            float dy = outer.centerY - inner.centerY;
            float rotatedX = MathUtil.dotProduct2(cosine, dx, sine, dy);
            float rotatedY = MathUtil.dotProduct2(-sine, dx, cosine, dy);
            // Example: inner 100 by 50 and outer 200 by 100 sharing a center give shapeSize 2 and
            // 2 and center 0.5 and 0.5.
            pairs[0] = ComposerUtils.pairOf("shapeSize_0", CollectionUtils.divideFloats(outer.width, width));
            pairs[1] = ComposerUtils.pairOf("shapeSize_1", CollectionUtils.divideFloats(outer.height, height));
            pairs[2] = ComposerUtils.pairOf("center_0", CollectionUtils.addFloats(rotatedX / width, 0.5f));
            pairs[3] = ComposerUtils.pairOf("center_1", CollectionUtils.subtractFloats(0.5f, rotatedY / height));
            pairs[4] = ComposerUtils.pairOf("rotationDegrees", angle);
            pairs[5] = ComposerUtils.pairOf("cornerRadius", 0.0f);
            Float inverseWidth = CollectionUtils.divideFloats(1.0f, width);
            pairs[6] = ComposerUtils.pairOf(StringTable2.get(918), inverseWidth);
            // The LinkedHashMap keeps the seven entries in insertion order.
            LinkedHashMap map = MapFactory.toLinkedHashMap(PairArrays.toPairList(pairs));
            EasingCurve2 curve = EasingCurve2.LINEAR;
            effect.setMotion(new TransformSpec(curve, map), 0L);
            return effect;
        }
        String nameOf2 = ShapeNameResolver.nameOf(IntConstants.PIECE_TOP_CENTER);
        return new MaskMediaEffect(nameOf2, 1.0f, 1.0f, 0.5f, 0.5f, 0.0f, 0.0f, 0.01f, 0.0f, 0, false);
    }

    /**
     * Measures the box of inner rotated by the layout angle and centers it on inner's center. It
     * then checks each side against bounds grown by f2. Example: a 100 by 50 box at angle 0
     * centered at (60, 40) spans 10 to 110 and 15 to 65, which fits bounds 0 to 120 and 0 to 80
     * with f2 0.
     */
    public static final boolean fitsWithin(Crop bounds, BoardItem boardData, float f2) {
        Range3 layout = boardData.layout;
        Crop inner = layout.inner;
        Pair2 measure = RotatedBounds.measure(inner.width, inner.height, layout.angle);
        float measuredWidth = PairFirst.asFloat(measure);
        float measuredHeight = PairSecond.asFloat(measure);
        float centerX = inner.centerX;
        float f3 = measuredWidth / 2.0f;
        if (centerX - f3 >= bounds.left - f2 && centerX + f3 <= bounds.right + f2) {
            float centerY = inner.centerY;
            float f4 = measuredHeight / 2.0f;
            return centerY - f4 >= bounds.top - f2 && centerY + f4 <= bounds.bottom + f2;
        }
        return false;
    }
}
