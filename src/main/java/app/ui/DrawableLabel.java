/*
 * Mutable pairing of an Android Drawable with a text label.
 */
package app.ui;

import android.graphics.drawable.Drawable;

/** Drawable label holder. */
public final class DrawableLabel {
    public Drawable drawable;
    public String label;
}
