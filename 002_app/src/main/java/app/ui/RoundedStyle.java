/*
 * Immutable value of a visibility flag, a radius and an enabled flag, with equality and hashing
 * over all three.
 */
package app.ui;

import com.dalnera.barcelona.R;

public final class RoundedStyle {
    public final boolean isVisible;
    public final int radius;
    public final boolean isEnabled;

    public RoundedStyle() {
        // The default radius is a dimension resource id, not a resolved size, with visible true
        // and enabled false.
        this(R.dimen.add_account_icon_circle_radius, true, false);
    }

    public RoundedStyle(int radius, boolean visible, boolean enabled) {
        this.isVisible = visible;
        this.radius = radius;
        this.isEnabled = enabled;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof RoundedStyle)) {
            return false;
        }
        return this.isVisible == ((RoundedStyle)other).isVisible && this.radius == ((RoundedStyle)other).radius ? this.isEnabled == ((RoundedStyle)other).isEnabled : false;
    }

    @Override
    public final int hashCode() {
        // The hash folds visible, then radius, each multiplied by 31, before adding the enabled
        // flag.
        int hash = (UiHelpers.hashBoolean(this.isVisible) * 31 + this.radius) * 31;
        return CollectionUtils4.hashWithBoolean(this.isEnabled, hash);
    }
}
