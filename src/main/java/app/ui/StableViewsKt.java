package app.ui;

import android.widget.RemoteViews;

public abstract class StableViewsKt {
    public static final void addStableView(RemoteViews remoteViews, RemoteViews remoteViews2, int i, int i2) {
        // i is the parent view id, and i2 is the stable id given to the nested view.
        remoteViews.addStableView(i, remoteViews2, i2);
    }
}
