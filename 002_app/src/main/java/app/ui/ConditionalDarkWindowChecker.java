/*
 * Availability check that passes in the default presentation mode, in dark mode, or when the theme
 * forces a dark window.
 */
package app.ui;

import android.content.Context;

import com.dalnera.barcelona.R;

public final class ConditionalDarkWindowChecker implements AvailabilityCheck {
    public final FragmentOwner owner;

    public ConditionalDarkWindowChecker(FragmentOwner fragmentOwner) {
        this.owner = fragmentOwner;
    }

    @Override
    public final boolean isAvailable(Context context) {
        // The owner must be an IgFragment, or the cast throws ClassCastException. The theme
        // attribute defaults to false.
        return ((IgFragment) this.owner).presentationMode == Constants2.MODE_DEFAULT || DarkModeCheck.isDarkMode(context) || ThemeColors2.resolveBoolean(context, R.attr.igds_forced_dark_window, false);
    }
}
