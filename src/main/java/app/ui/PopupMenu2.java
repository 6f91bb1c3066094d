/*
 * Declares a popup whose content comes from a ListAdapter, with reads of its icon, text, position,
 * maximum width and showing state, setters for background, offsets, title, animation style and
 * size, and dismiss.
 */
package app.ui;

import android.graphics.drawable.Drawable;
import android.widget.ListAdapter;

public interface PopupMenu2 {
    Drawable getIcon();

    CharSequence getText();

    int getPosition();

    int getMaxWidth();

    boolean isShowing();

    void setAdapter(ListAdapter posted);

    void setBackground(Drawable background);

    void setHorizontalOffset(int newZoom);

    void setVerticalOffset(int holder);

    void setTitle(CharSequence description);

    void setAnimationStyle(int s);

    void setSize(int width, int height);

    void dismiss();
}
