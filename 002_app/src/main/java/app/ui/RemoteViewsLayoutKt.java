/*
 * Creates RemoteViews with layout id i and root view id i2, using a package name taken from
 * StringTable.
 */
package app.ui;

import android.widget.RemoteViews;

public abstract class RemoteViewsLayoutKt {
    public static final RemoteViews createLayout(int i, int i2) {
        return new RemoteViews(StringTable.getString(67), i, i2);
    }
}
