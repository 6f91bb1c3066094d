/*
 * Item decoration that carries a drawable in placeholderDrawable.
 */
package app.ui;

import android.graphics.drawable.Drawable;

public final class PlaceholderItem extends ItemDecorationBase {
    public Drawable placeholderDrawable;
}
