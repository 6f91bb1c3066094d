/*
 * Resolves a theme attribute to a color. When the attribute yields a nonzero resource id, the
 * color comes from that resource; otherwise it comes from a fallback lookup.
 */
package app.ui;

import android.content.Context;

public abstract class ColorAttrResolver {

    public static final int resolveColor(Context context, int attr) {
        int color;
        Preconditions.requireNonNullValue(context);
        int idAttr = ThemeColors2.getAttrResourceId(context, attr, 0);
        if (idAttr != 0) {
            color = context.getColor(idAttr);
        } else {
            color = ThemeColors2.getFallbackColor(context, attr);
        }
        return color;
    }

}
