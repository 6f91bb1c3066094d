/*
 * Holds a badge's display styling (label, icon, typeface, font metrics and four text flags) in
 * final fields, identified only by a non-null key that both the identity check and getKey expose.
 */
package app.ui;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;

public final class BadgeStyle implements DiffableItem {
    public final String key;
    public final String label;
    public final Drawable icon;
    public final Typeface typeface;
    public final Float fontSize;
    public final Float lineSpacing;
    public final Float letterSpacing;
    public final boolean bold;
    public final boolean italic;
    public final boolean underlined;
    public final boolean shadowed;

    /**
     * Argument order differs from field order: the three Floats fill fontSize, lineSpacing and
     * letterSpacing, str fills label, and the booleans fill bold, italic, underlined and shadowed
     * in turn; only key is null-checked.
     */
    public BadgeStyle(Typeface typeface, Drawable drawable, Float f, Float f2, Float f3, String key, String str, boolean z, boolean z2, boolean z3, boolean z4) {
        Checks.requireNonNull(key);
        this.key = key;
        this.label = str;
        this.icon = drawable;
        this.typeface = typeface;
        this.fontSize = f;
        this.lineSpacing = f2;
        this.letterSpacing = f3;
        this.bold = z;
        this.italic = z2;
        this.underlined = z3;
        this.shadowed = z4;
    }

    @Override
    public final boolean isSameStyle(Object obj) {
        // Only key is compared, so two styles that differ in font or flags still match; an
        // argument of any other type fails at this cast.
        BadgeStyle style = (BadgeStyle) obj;
        Checks.requireNonNull(style);
        return this.key.equals(style.key);
    }

    @Override
    public final Object getKey() {
        return this.key;
    }
}
