/*
 * Immutable image component: a required drawable, a visibility flag, a scale type, an optional
 * tint and a modifier, plus a shared default style token.
 */
package app.ui;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public final class ImageComponent extends BaseComponent {
    /**
     * Built directly from BaseStyle, ImageStyle, 5 and true, not through StyleTokens.
     */
    public static final TextColorToken DEFAULT_STYLE = new TextColorToken(BaseStyle.INSTANCE, ImageStyle.INSTANCE, 5, true);
    public final Drawable drawable;

    public final boolean visible;

    public final ImageView.ScaleType scaleType;

    public final ColorStateList tint;

    public final Modifier2 style;

    public ImageComponent(ColorStateList colorStateList, Drawable drawable, ImageView.ScaleType scaleType, Modifier2 modifier2, boolean z) {
        super(0);
        // A null drawable fails construction before any field is assigned.
        Preconditions.requireNonNull(drawable);
        this.drawable = drawable;
        this.visible = z;
        this.scaleType = scaleType;
        this.tint = colorStateList;
        this.style = modifier2;
    }
}
