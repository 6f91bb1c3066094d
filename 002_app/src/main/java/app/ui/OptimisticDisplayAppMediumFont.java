/*
 * Defines a singleton font type bound to one bundled font resource, with class-based equality.
 */
package app.ui;

import com.dalnera.barcelona.R;

public final class OptimisticDisplayAppMediumFont extends app.ui.FontType {
    public static final app.ui.OptimisticDisplayAppMediumFont INSTANCE = new app.ui.OptimisticDisplayAppMediumFont();

    public OptimisticDisplayAppMediumFont() {
        super(null, R.font.Optimistic_Display_A_Md, null, null, null);
    }

    @Override
    public final boolean equals(final java.lang.Object obj) {
        // Equality is by class, so any separately constructed instance still equals INSTANCE.
        return this == obj || obj instanceof app.ui.OptimisticDisplayAppMediumFont;
    }

    @Override
    public final int hashCode() {
        // A constant hash keeps equal instances consistent with equals.
        return -2047723638;
    }

    @Override
    public final java.lang.String toString() {
        return "OPTIMISTIC_DISPLAY_APP_MEDIUM";
    }
}
