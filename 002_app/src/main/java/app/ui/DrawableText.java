/*
 * Chooses text to describe a drawable hit. The order is: the hit's own contentDescription, then
 * the description of a DescribedDrawable found in the hit, then the caller's fallback text, and
 * last a string resource. findDrawableOfType unwraps a NestedDrawable one level before checking
 * the type.
 */
package app.ui;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

public abstract class DrawableText {
    public static final DescribedDrawable findDrawableOfType(DrawableHit drawableHit) {
        Drawable drawable = drawableHit.getDrawable();
        NestedDrawable nested;
        Drawable inner;
        // A NestedDrawable whose inner drawable is null falls back to the hit's drawable itself,
        // and only one level of nesting is unwrapped.
        if (!(drawable instanceof NestedDrawable) || (nested = (NestedDrawable) drawable) == null || (inner = nested.getInnerDrawable()) == null) {
            inner = drawableHit.getDrawable();
        }
        return inner instanceof DescribedDrawable ? (DescribedDrawable) inner : null;
    }

    public static final CharSequence getDisplayText(Resources resources, DrawableHit drawableHit, CharSequence charSequence) {
        CharSequence text;
        if (drawableHit != null) {
            // The hit must be a DrawableHitItem; any other DrawableHit type throws
            // ClassCastException here.
            text = ((DrawableHitItem) drawableHit).contentDescription;
            if (text != null) {
                return text;
            }
            DescribedDrawable described = findDrawableOfType(drawableHit);
            if (described != null) {
                text = described.getContentDescription();
                if (text != null) {
                    return text;
                }
            }
        }
        if (charSequence != null) {
            return charSequence;
        }
        return ViewUtils.getString(resources, 2131970379);
    }
}
