/*
 * Supplies the creation-tools gradient: five stop positions and five theme-resolved colours that
 * line up index by index. The colours run yellow, orange, pink, lavender, purple.
 */
package app.ui;

import android.content.Context;

import com.dalnera.barcelona.R;

public abstract class CreationToolsPalette {

    /**
     * Returns a new array on each call, so callers may modify it freely. The stops rise from 0.15
     * to 0.85, one for each colour in toolColors.
     */
    public static final float[] gradientStops() {
        return new float[]{0.15f, 0.3f, 0.5f, 0.7f, 0.85f};
    }

    public static final int[] toolColors(Context context) {
        NullChecks.requireNonNull(context);
        // Each colour pairs a theme attribute with a colour resource. The last entry uses the
        // brand purple attribute together with the creation-tools purple resource.
        return new int[]{ThemeColors.resolveColor(context, R.attr.igds_color_creation_tools_yellow, R.color.igds_creation_tools_yellow),
                ThemeColors.resolveColor(context, R.attr.igds_color_creation_tools_orange, R.color.igds_creation_tools_orange),
                ThemeColors.resolveColor(context, R.attr.igds_color_creation_tools_pink, R.color.igds_creation_tools_pink),
                ThemeColors.resolveColor(context, R.attr.igds_color_creation_tools_lavender, R.color.igds_creation_tools_lavender),
                ThemeColors.resolveColor(context, R.attr.igds_color_brand_ig_purple, R.color.igds_creation_tools_purple)};
    }
}
