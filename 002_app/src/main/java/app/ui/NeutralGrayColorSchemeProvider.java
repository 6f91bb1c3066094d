/*
 * Color scheme provider that is always enabled. It returns THREE_NEUTRAL_GRAY when either of two
 * config flags is on, and THREE_C otherwise.
 */
package app.ui;

import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;

public final class NeutralGrayColorSchemeProvider implements ColorSchemeProvider {
    public NeutralGrayColorSchemeProvider() {
    }

    @Override
    public final boolean isEnabled() {
        return true;
    }

    public static final boolean isNeutralGrayEnabled() {
        // The flags are read on every getColorScheme call, so the variant follows whatever the
        // config returns at that moment.
        return ((MobileConfigUnsafeContext) MobileConfigProvider.getInstance()).As7(18309059035874685L) || ((MobileConfigUnsafeContext) MobileConfigProvider.getInstance()).As7(18310231561948058L);
    }

    @Override
    public final ViewVariant getColorScheme() {
        return isNeutralGrayEnabled() ? ViewVariant.THREE_NEUTRAL_GRAY : ViewVariant.THREE_C;
    }

    public NeutralGrayColorSchemeProvider(int i) {
    }
}
