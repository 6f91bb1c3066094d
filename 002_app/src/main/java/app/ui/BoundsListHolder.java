/*
 * Mutable pair of a list and a RectF whose equality and hash both come from exactly these two
 * public fields.
 */
package app.ui;

import android.graphics.RectF;

import java.util.List;

public final class BoundsListHolder {
    public List items;
    public RectF bounds;

    /**
     * The same reference is equal at once, any other type is not, and otherwise bounds are
     * compared before items.
     */
    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof BoundsListHolder) {
                BoundsListHolder holder = (BoundsListHolder) other;
                return Preconditions.areEqual(this.bounds, holder.bounds) && Preconditions.areEqual(this.items, holder.items);
            }
            return false;
        }
        return true;
    }

    /**
     * Hashes bounds first, then folds items in, the same two fields equals checks.
     */
    @Override
    public final int hashCode() {
        int hash = ComposerUtils.hashObject(this.bounds);
        return ComposerUtils.combineHash(this.items, hash);
    }
}
