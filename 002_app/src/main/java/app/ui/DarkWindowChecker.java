/*
 * Stateless singleton check that is true in dark mode or when the theme's forced dark window
 * attribute is set, which defaults to false.
 */
package app.ui;

import android.content.Context;

import com.dalnera.barcelona.R;

public final class DarkWindowChecker implements AvailabilityCheck {
    public static final DarkWindowChecker INSTANCE = new DarkWindowChecker();

    @Override
    public final boolean isAvailable(Context context) {
        return DarkModeCheck.isDarkMode(context) || ThemeColors2.resolveBoolean(context, R.attr.igds_forced_dark_window, false);
    }
}
