/*
 * Wraps a Rect. equals needs equal dimensions through Preconditions.areEqual and a true
 * Preconditions.isFlagSet(), and hashCode multiplies the dimensions' hash by 31. toString builds
 * the dimensions text, appends a StringTable entry and null, and hands the result with a prefetch
 * label to HashUtils3.concatParts.
 */
package app.ui;

import android.graphics.Rect;

public final class VitoLayoutData {

    public Rect dimensions;
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VitoLayoutData)) {
            return false;
        }
        VitoLayoutData layoutData = (VitoLayoutData) other;
        if (!Preconditions.areEqual(this.dimensions, layoutData.dimensions)) {
            return false;
        }
        if (!Preconditions.isFlagSet()) {
            return false;
        }
        return true;
    }
    @Override
    public final int hashCode() {
        return CollectionUtils4.hashCodeOfValue(this.dimensions) * 31;
    }
    @Override
    public final String toString() {
        StringBuilder sb = CollectionUtils4.newBuilderWithPrefix(this.dimensions, "VitoLayoutData(dimensions=");
        sb.append(StringTable.getString(1576));
        sb.append((Object) null);
        return HashUtils3.concatParts(null, ", prefetch=", sb);
    }
}
