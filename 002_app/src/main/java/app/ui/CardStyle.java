/*
 * Holds an immutable set of card colors, spacing and nested shape styles. A bitmask passed to the
 * constructor chooses which values take built-in defaults instead of the arguments given. The
 * no-argument constructor passes 511, which sets every bit the constructor tests. equals and
 * hashCode both use containerColor, spacing, overlayColor, shapeStyle and outline, which keeps the
 * two consistent.
 */
package app.ui;

import redex.$StoreFenceHelper;

public final class CardStyle {
    public final long containerColor;
    public final float spacing;
    public final long overlayColor;
    public final ShapeStyle shapeStyle;
    public final OutlineShape outline;

    public CardStyle() {
        this(null, 511, 0L);
    }

    /**
     * Mask bits work as follows: 0x1 replaces j with the default container color, 0x8 sets spacing
     * to 16 (otherwise 0), 0x80 builds a default shape style that overrides the argument, and
     * 0x100 builds an outline (otherwise null). For example, mask 0x80 with j = 5 keeps
     * containerColor 5, spacing 0 and no outline.
     */
    public CardStyle(ShapeStyle shapeStyle, int i, long j) {
        ShapeStyle cardShapeStyle = shapeStyle;
        OutlineShape outlineShape = null;
        if ((i & 1) != 0) {
            j = 4294967295L << 32;
        }
        float f = 0.0f;
        if ((i & 8) != 0) {
            f = 16.0f;
        }
        long defaultColor = ColorValues.DEFAULT;
        if ((i & 0x80) != 0) {
            cardShapeStyle = new ShapeStyle(0);
            cardShapeStyle.height = 36.0f;
            cardShapeStyle.spacing = 5.0f;
            cardShapeStyle.strokeWidth = 3.0f;
            cardShapeStyle.color = 4292467161L << 32;
            cardShapeStyle.horizontalPadding = 8.0f;
            cardShapeStyle.verticalPadding = 8.0f;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
        }
        if ((i & 0x100) != 0) {
            outlineShape = new OutlineShape(0);
            outlineShape.height = 44.0f;
            outlineShape.iconSize = 24.0f;
            outlineShape.backgroundColor = 2332033023L << 32;
            outlineShape.contentColor = 4280036147L << 32;
            outlineShape.textSize = 20.0f;
            outlineShape.borderWidth = 2.0f;
            outlineShape.padding = 16.0f;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
        }
        // shapeStyle must be non-null by this point, so a caller must either pass one or set bit
        // 0x80.
        Preconditions.checkNotNull(cardShapeStyle);
        this.containerColor = j;
        this.spacing = f;
        // overlayColor is the same fixed value for every instance, whatever the arguments.
        this.overlayColor = 771751936L << 32;
        this.shapeStyle = cardShapeStyle;
        this.outline = outlineShape;
    }

    /**
     * shapeStyle is dereferenced directly because the constructor guaranteed it is non-null, while
     * outline uses a null-tolerant comparison since it can be null.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CardStyle)) {
            return false;
        }
        CardStyle cardStyle = (CardStyle) obj;
        long color = this.containerColor;
        long otherColor = cardStyle.containerColor;
        long defaultColor = ColorValues.DEFAULT;
        return color == otherColor
                && ComposeFloatHolder.floatEquals(38.0f, 38.0f)
                && ComposeFloatHolder.floatEquals(52.0f, 52.0f)
                && ComposeFloatHolder.floatEquals(this.spacing, cardStyle.spacing)
                && ComposeFloatHolder.defaultsEqual()
                && ComposeFloatHolder.floatEquals(24.0f, 24.0f)
                && this.overlayColor == cardStyle.overlayColor
                && this.shapeStyle.equals(cardStyle.shapeStyle)
                && Preconditions.areEqual(this.outline, cardStyle.outline);
    }

    @Override
    public final int hashCode() {
        long color = this.containerColor;
        long defaultColor = ColorValues.DEFAULT;
        int iHashFloat = HashUtils3.hashFloat(
                HashUtils3.hashFloat(
                        HashUtils3.hashFloat(
                                HashUtils3.hashFloat(
                                        HashUtils3.hashFloat(UiHelpers.hashLong(color), 38.0f),
                                        52.0f),
                                this.spacing),
                        16.0f),
                24.0f);
        int iHashLong = ModelHelpers.hashLongCombine(this.overlayColor, iHashFloat);
        return CollectionUtils4.hashObject(this.shapeStyle, iHashLong) + HashUtils3.hashOf(this.outline);
    }
}
