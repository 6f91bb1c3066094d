/*
 * Keyed value holding a key, label and RectF bounds, compared on all three.
 */
package app.ui;

import android.graphics.RectF;

public final class RectLabel2 implements Keyed {
    public RectF bounds;
    public String key;
    public String label;

    public final boolean equals(Object obj) {
        if (this != obj) {
            if ((obj instanceof RectLabel2)) {
                RectLabel2 other = (RectLabel2) obj;
                if (Preconditions.areEqual(this.key, other.key) && Preconditions.areEqual(this.label, other.label) && Preconditions.areEqual(this.bounds, other.bounds)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // RectF equality and hashing work on its edge coordinates, so bounds with the same edges
        // match; the hash folds key, then label, then bounds.
        return CollectionUtils4.combineObject(this.bounds, HashUtils3.combineStringHash(this.label, CollectionUtils4.hashString(this.key)));
    }
}
