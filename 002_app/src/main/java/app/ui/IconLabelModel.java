/*
 * Mutable holder pairing an icon drawable with a click action and label.
 */
package app.ui;

import android.graphics.drawable.Drawable;

public final class IconLabelModel {
    public Drawable icon;
    public ClickAction clickAction;
    public String label;
}
