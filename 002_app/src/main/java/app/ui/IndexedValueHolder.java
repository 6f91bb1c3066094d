/*
 * Mutable pair of an int position and an IndexedPoint with value equality over both fields.
 */
package app.ui;

public final class IndexedValueHolder {
    public int position;
    public IndexedPoint point;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof IndexedValueHolder) {
            IndexedValueHolder ih = (IndexedValueHolder) other;
            return this.position == ih.position && Checks.areEqual(this.point, ih.point);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The position is scaled by 31 before the point's hash is mixed in; position 2 gives a
        // seed of 62.
        int h = this.position * 31;
        return CollectionUtils4.mixObject(this.point, h);
    }
}
