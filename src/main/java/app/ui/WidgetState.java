/*
 * Mutable holder for a count, a flag, an array of long ids and an array of RemoteViews.
 */
package app.ui;

import android.widget.RemoteViews;

public final class WidgetState {
    public int count;
    public boolean flag;
    public long[] ids;
    public RemoteViews[] views;
}
