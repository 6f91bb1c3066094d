package app.ui;

import android.widget.RemoteViews;

public abstract class StableViewsKt {
    public static final void addStableView(RemoteViews remoteViews, RemoteViews nestedViews, int viewId, int stableId) {
        // viewId is the parent view id, and stableId is the stable id given to the nested view.
        remoteViews.addStableView(viewId, nestedViews, stableId);
    }
}
