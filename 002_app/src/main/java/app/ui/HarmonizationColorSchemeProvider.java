/*
 * Color scheme provider that always returns HARMONIZATION_F and is never enabled;
 * ColorDataResolver uses it by default.
 */
package app.ui;

public final class HarmonizationColorSchemeProvider implements ColorSchemeProvider {
    public HarmonizationColorSchemeProvider() {
    }

    @Override
    public final ViewVariant getColorScheme() {
        return ViewVariant.HARMONIZATION_F;
    }

    @Override
    public final boolean isEnabled() {
        return false;
    }

    public HarmonizationColorSchemeProvider(int i) {
    }
}
