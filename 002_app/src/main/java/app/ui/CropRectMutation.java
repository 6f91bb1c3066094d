/*
 * CropState mutation holding a crop Rect, compared through Preconditions.areEqual and printed via
 * HashUtils3.joinObjectWithParen.
 */
package app.ui;

import android.graphics.Rect;

public final class CropRectMutation implements CropState {
    public Rect cropRect;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof CropRectMutation && Preconditions.areEqual(this.cropRect, ((CropRectMutation) other).cropRect);
    }

    @Override
    public final int hashCode() {
        // Calls Rect.hashCode directly, so the rectangle must be set before hashing.
        return this.cropRect.hashCode();
    }

    @Override
    public final String toString() {
        return HashUtils3.joinObjectWithParen("CropRectMutation(cropRect=", this.cropRect);
    }
}
