/*
 * Value object for a positioned, scaled and timed item with style, anchor, transform and layer,
 * compared and hashed over all eleven fields.
 */
package app.ui;

public final class PositionedItem2 {
    public boolean visible;
    public AnchorPoint anchor;
    public long startTime;
    public long endTime;
    public float alpha;
    public float scaleY;
    public float scaleX;
    public AnimationPhase layer;
    public String label;
    public PositionTransform transform;
    public ItemStyle style;

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof PositionedItem2) {
            PositionedItem2 that = (PositionedItem2) other;
            // style and layer are compared by reference. The floats use Float.compare, so NaN
            // equals NaN while 0.0f and -0.0f are unequal.
            if (this.style == that.style && Preconditions.areEqual(this.transform, that.transform) && this.startTime == that.startTime && Preconditions.areEqual(this.anchor, that.anchor) && this.endTime == that.endTime && Float.compare(this.alpha, that.alpha) == 0 && Float.compare(this.scaleY, that.scaleY) == 0 && Preconditions.areEqual(this.label, that.label) && Float.compare(this.scaleX, that.scaleX) == 0 && this.visible == that.visible && this.layer == that.layer) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Folds style, transform, startTime, anchor, endTime, alpha, scaleY, label, scaleX,
        // visible and layer in that order. combineFloat takes the running hash first, while the
        // other helpers take it last.
        int result = CollectionUtils4.hashObject(this.style);
        int result2 = CollectionUtils4.combineNullable(this.transform, result);
        int result3 = ModelHelpers.hashLongCombine(this.startTime, result2);
        int result4 = CollectionUtils4.combineNullable(this.anchor, result3);
        int result5 = ModelHelpers.hashLongCombine(this.endTime, result4);
        int result6 = HashUtils3.combineFloat(HashUtils3.combineFloat(result5, this.alpha), this.scaleY);
        int result7 = HashUtils3.combineFloat(HashUtils3.combineString(this.label, result6), this.scaleX);
        int result8 = HashUtils3.combineBoolean(this.visible, result7);
        return CollectionUtils4.combineObject(this.layer, result8);
    }
}
