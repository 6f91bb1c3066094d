/*
 * Value holder for a layout update: an interpolator, a new Presentable config and an Integer
 * update, with equals, hashCode and toString over all three.
 */
package app.ui;

import android.view.animation.Interpolator;

public final class FoaLayoutUpdate {
    public Interpolator interpolator;
    public Presentable newConfig;
    public Integer layoutUpdate;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof FoaLayoutUpdate) {
            FoaLayoutUpdate foaLayoutUpdate = (FoaLayoutUpdate) obj;
            // Equality requires newConfig, layoutUpdate and interpolator each to match through
            // areEqual; an identical reference returns true first.
            if (Preconditions.areEqual(this.newConfig, foaLayoutUpdate.newConfig) && Preconditions.areEqual(this.layoutUpdate, foaLayoutUpdate.layoutUpdate) && Preconditions.areEqual(this.interpolator, foaLayoutUpdate.interpolator)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Adds the hashes of layoutUpdate and newConfig, multiplies the sum by 31, then adds the
        // interpolator's hash, so every field that equals checks also feeds the hash.
        return ChangeTracker.hashInterpolator(this.interpolator) + ((ChangeTracker.hashValue(this.layoutUpdate) + CollectionUtils4.hashOf(this.newConfig)) * 31);
    }

    @Override
    public final String toString() {
        Object obj = this.newConfig;
        Object obj2 = this.layoutUpdate;
        Object obj3 = this.interpolator;
        // The separator after newConfig comes from a string-table lookup rather than a literal.
        StringBuilder append = CollectionUtils4.startBuilder(obj, "FoaLayoutUpdate(newConfig=").append(StringTable2.getString(10));
        append.append(obj2);
        // describe appends the interpolator label and value, which completes the string.
        return ChangeTracker.describe(obj3, ", interpolator=", append);
    }
}
