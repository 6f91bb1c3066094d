/*
 * Wraps the RemoteViews constructor that takes a map of sizes to layouts.
 */
package app.ui;

import android.widget.RemoteViews;

import java.util.Map;

public abstract class RemoteViewsKt {
    public static final RemoteViews createRemoteViews(Map map) {
        return new RemoteViews(map);
    }
}
