/*
 * Mutable row model whose typeface, icon, click listener, title and subtitle are public fields
 * that callers set directly; each stays null until assigned.
 */
package app.ui;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.View;

public final class ViewModelHolder implements RowModel {
    public Typeface typeface;
    public Drawable icon;
    public View.OnClickListener clickListener;
    public CharSequence title;
    public CharSequence subtitle;
}
