/*
 * Maps a style kind to a ColorStyle preset, choosing between a refreshed set and a classic set. It
 * also resolves a final color from a spec, preferring the spec's hex string over the preset's
 * default color.
 */
package app.ui;

import android.graphics.Color;

public abstract class ColorStyleResolver {
    public static final int resolveColor(ColorSpec colorSpec, boolean refreshed) {
        NullChecks.checkNotNull(colorSpec);
        StyleKind styleKind = colorSpec.style_kind;
        NullChecks.checkNotNull(styleKind);
        // The preset is looked up before the hex string is tried. An unmapped style kind therefore
        // throws even when the spec carries a valid hex color.
        int defaultColor = resolveStyle(styleKind, refreshed).defaultColor;
        String hexColor = colorSpec.colors.getHexColor();
        if (hexColor != null) {
            try {
                // Color.parseColor throws IllegalArgumentException for strings it cannot read. A
                // successfully parsed value still passes through adjustColor.
                return ColorHelpers.adjustColor(Color.parseColor(hexColor));
            } catch (IllegalArgumentException e) {
                // an unparsable color falls back to the style's color
            }
        }
        return defaultColor;
    }

    public static final ColorStyle resolveStyle(StyleKind styleKind, boolean refreshed) {
        int ordinal = KotlinShims.ordinalOf(styleKind);
        // In the refreshed set, ordinal 1 gives REFRESH_TRANSPARENT, 2 gives REFRESH_PRIDE, and
        // every other ordinal gives REFRESH_DEFAULT, so this branch never throws.
        if (refreshed) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    return ColorStyle.REFRESH_DEFAULT;
                }
                return ColorStyle.REFRESH_PRIDE;
            }
            return ColorStyle.REFRESH_TRANSPARENT;
        }
        // In the classic set, ordinals 0 and 6 share DEFAULT, and any ordinal outside 0 to 6
        // throws.
        switch (ordinal) {
            case 0:
            case 6:
                return ColorStyle.DEFAULT;
            case 1:
                return ColorStyle.SUBTLE;
            case 2:
                return ColorStyle.RAINBOW;
            case 3:
                return ColorStyle.HERO;
            case 4:
                return ColorStyle.VIBRANT;
            case 5:
                return ColorStyle.MONOTONE;
            default:
                throw CoreHelpers.noWhenBranchMatched();
        }
    }
}
