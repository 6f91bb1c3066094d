/*
 * Resolves color tokens into color data through a swappable static scheme provider, and reads the
 * opacity carried by two kinds of call token.
 */
package app.ui;

import com.facebook.dsp.core.ColorData;

public abstract class ColorDataResolver {
    /**
     * Swapping this changes the variant that every later getColorData call uses.
     */
    public static ColorSchemeProvider colorSchemeProvider = new HarmonizationColorSchemeProvider(0);

    public static final float getOpacity(CallToken callToken) {
        // SandboxAppBinder is always fully opaque, SandboxAppBinder2 supplies its own opacity, and
        // any other token type throws IllegalStateError.
        if (callToken instanceof SandboxAppBinder) {
            return 1.0F;
        }
        if (!(callToken instanceof SandboxAppBinder2)) {
            throw new IllegalStateError(0);
        }
        return ((SandboxAppBinder2) callToken).opacity;
    }

    public static final int getColor(ColorToken colorToken, boolean selectPrimary) {
        ColorData colorData = getColorData(colorToken);
        int i = colorData.A00;
        // True returns A00 and false returns A01 from the same lookup.
        return selectPrimary ? i : colorData.A01;
    }

    public static final ColorData getColorData(ColorToken colorToken) {
        return ConfigProvider4.getProvider(colorSchemeProvider.getColorScheme()).lookup(colorToken);
    }
}
