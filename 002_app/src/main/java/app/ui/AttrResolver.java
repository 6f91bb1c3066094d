/*
 * Static helpers that read styled attribute values with fallbacks. A dimension stored as a theme
 * attribute reference is resolved through the context's theme. Colour-state-list and drawable
 * reads first load the referenced resource id through the app's own loaders, then fall back to the
 * TypedArray's own getter. A font-scale check reads the context's configuration.
 */
package app.ui;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

public abstract class AttrResolver {
    public static int resolveDimensionPixelSize(Context context, TypedArray styledAttributes, int index, int fallback) {
        TypedValue typedValue = new TypedValue();
        // type 2 is a theme attribute reference
        if (styledAttributes.getValue(index, typedValue) && typedValue.type == 2) {
            // The reference's data field holds the attribute id, so it is looked up in the theme
            // as a one-element array, which is why index 0 is read next.
            int[] attrs = {typedValue.data};
            TypedArray themeStyledAttributes = context.getTheme().obtainStyledAttributes(attrs);
            int dimensionPixelSize = themeStyledAttributes.getDimensionPixelSize(0, fallback);
            // The value was already copied into a local, so the theme TypedArray is recycled
            // before returning.
            themeStyledAttributes.recycle();
            return dimensionPixelSize;
        }
        // Also reached when the index holds no value, in which case getDimensionPixelSize returns
        // fallback.
        return styledAttributes.getDimensionPixelSize(index, fallback);
    }

    public static ColorStateList resolveColorStateListFromHolder(Context context, TypedArrayHolder attr, int index) {
        TypedArray arr = attr.typedArray;
        // The loader is tried only for a nonzero resource id. A null result, an inline colour or a
        // missing value all fall through to the holder's getter.
        if (arr.hasValue(index)) {
            int resId = arr.getResourceId(index, 0);
            if (resId != 0) {
                ColorStateList colors = ColorStateListResolver.load(context, resId);
                if (colors != null) {
                    return colors;
                }
            }
        }
        return attr.getColorStateList(index);
    }

    public static Drawable resolveDrawable(Context context, TypedArray typedArray, int index) {
        if (typedArray.hasValue(index)) {
            int resId = typedArray.getResourceId(index, 0);
            if (resId != 0) {
                Drawable d = DrawableLoader.load(context, resId);
                if (d != null) {
                    return d;
                }
            }
        }
        return typedArray.getDrawable(index);
    }

    public static ColorStateList resolveColorStateList(Context context, TypedArray typedArray, int index) {
        if (typedArray.hasValue(index)) {
            int id = typedArray.getResourceId(index, 0);
            if (id != 0) {
                ColorStateList colors = ColorStateListResolver.load(context, id);
                if (colors != null) {
                    return colors;
                }
            }
        }
        return typedArray.getColorStateList(index);
    }

    public static boolean isLargeFontScale(Context context) {
        Configuration configuration = ViewUtils.getConfiguration(context);
        // The comparison is inclusive, so a scale of exactly 1.3 counts as large and the default
        // 1.0 does not.
        if (configuration.fontScale >= 1.3f) {
            return true;
        }
        return false;
    }
}
