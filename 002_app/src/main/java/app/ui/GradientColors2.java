/*
 * Turns a ColorStyle into drawing colors for a Context. createGradient resolves the style's color
 * list and spreads it across a horizontal LinearGradient. getColor returns either the style's
 * first resolved color or a theme attribute color chosen by the style's ordinal.
 */
package app.ui;

import android.content.Context;
import android.graphics.LinearGradient;
import android.graphics.Shader;

import com.dalnera.barcelona.R;

import java.util.NoSuchElementException;

public final class GradientColors2 {
    public static final GradientColors2 INSTANCE = new GradientColors2(0);

    public GradientColors2() {
    }

    /**
     * The gradient runs from x 0 to x i at a constant y, so a width of 300 gives a left-to-right
     * ramp over 300 pixels; CLAMP repeats the edge colors beyond that range.
     */
    public final LinearGradient createGradient(Context context, ColorStyle colorStyle, int i) {
        boolean flag = CollectionUtils4.requireArgsFlag(context, colorStyle);
        float f = (float) i;
        int[] resolveColors = GradientResolver.resolveColors(context, ColorStyleResolver.toStyle(colorStyle, flag));
        ResolvedStyle style = ColorStyleResolver.toStyle(colorStyle, flag);
        // Forces class initialization.
        GradientInit gradientInit = GradientInit.INIT_CLASS;
        // Only a resolved style with ordinal 6 gets explicit stops from CreationToolsPalette; with
        // null stops, LinearGradient spaces the colors evenly.
        float[] stops = style.ordinal() == 6 ? CreationToolsPalette.gradientStops() : null;
        NullChecks.checkNotNull(resolveColors);
        return new LinearGradient(0.0f, 0.0f, f, 0.0f, resolveColors, stops, Shader.TileMode.CLAMP);
    }

    public static final int getColor(Context context, ColorStyle colorStyle, boolean z) {
        int i;
        boolean flag = CollectionUtils4.requireArgs(context, colorStyle);
        // With z set, the first color of the resolved style is returned, and an empty color array
        // raises NoSuchElementException.
        if (z) {
            int[] colors = ColorStyleResolver.toStyle(colorStyle, flag).colors;
            NullChecks.checkNotNullAt(colors, 0);
            if (colors.length != 0) {
                return colors[0];
            }
            String string = StringTable2.getString(22);
            throw new NoSuchElementException(string);
        }
        // Otherwise the ordinal picks a theme attribute: 1 maps to an always-light color, 4 to an
        // orange one, and 0, 2, 3, 5 and 6 to an always-dark one; any other ordinal throws.
        switch (colorStyle.ordinal()) {
            case 0:
            case 2:
            case 3:
            case 5:
            case 6:
                i = R.attr.igds_color_always_dark;
                break;
            case 1:
                i = R.attr.igds_color_always_light;
                break;
            case 4:
                i = R.attr.igds_color_creation_tools_orange;
                break;
            default:
                throw CollectionUtils4.unexpectedState();
        }
        return ThemeColors2.getAttrColor(context, i);
    }

    public GradientColors2(int i) {
    }
}
