/*
 * Mutable icon style holding an enabled flag and a color attribute resource id. It defaults to
 * enabled with the primary icon color, while the int-argument constructor leaves the Java
 * defaults, false and 0.
 */
package app.ui;

import com.dalnera.barcelona.R;

import redex.$StoreFenceHelper;

public final class IconStyle2 {
    public boolean enabled;
    public int colorAttr;

    public IconStyle2() {
        enabled = true;
        colorAttr = R.attr.igds_color_primary_icon;
        // The volatile write comes after both field stores, ordering them before it.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof IconStyle2)) return false;
        IconStyle2 that = (IconStyle2) other;
        return enabled == that.enabled && colorAttr == that.colorAttr;
    }

    @Override
    public final int hashCode() {
        int result = UiHelpers.hashBoolean(enabled);
        // The hash is the attribute id added to the boolean's hash.
        return colorAttr + result;
    }

    // Leaves the fields unset; callers assign them.
    public IconStyle2(int ignored) {}
}
