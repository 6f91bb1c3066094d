/*
 * Creates a background through BackgroundFactory and colors it from the binder context's style; a
 * null context, style or resolved color leaves the background as created.
 */
package app.ui;

import android.content.Context;
import android.content.res.ColorStateList;

public abstract class BackgroundStyler {
    public static final StyledBackground applyBackground(Context context, BinderContext binderContext) {
        StyledBackground styledBackground = BackgroundFactory.createBackground(context);
        if (binderContext != null) {
            BackgroundStyle style = binderContext.style;
            if (style != null) {
                Number number = style.getColor().resolveNumber(context);
                if (number != null) {
                    int intValue = number.intValue();
                    // A nonzero color becomes the solid fill with the tint cleared, and the method
                    // returns at once; zero instead installs a tint list of 0 and a zero solid
                    // color.
                    if (intValue != 0) {
                        styledBackground.solidColor = intValue;
                        styledBackground.tintList = null;
                        return styledBackground;
                    }
                    styledBackground.tintList = ColorStateList.valueOf(0);
                    styledBackground.solidColor = 0;
                }
            }
        }
        return styledBackground;
    }
}
