/*
 * Wraps RemoteViews calls that depend on the Android version, choosing by Build.VERSION.SDK_INT
 * between a method-name call, an older fallback or an exception.
 */
package app.ui;

import android.os.Build;
import android.widget.RemoteViews;

public abstract class RemoteViewsHelper {
    public static final void setClipToOutline(int i, RemoteViews remoteViews) {
        NullChecks.requireNonNull(remoteViews);
        // Older releases get the exception built by CommonUtils.illegalState instead of a silent
        // no-op.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            remoteViews.setBoolean(i, "setClipToOutline", true);
        } else {
            StringBuilder sb = new StringBuilder("setClipToOutline is only available on SDK ");
            // 31 is the API level of Build.VERSION_CODES.S, matching the check above.
            sb.append(31);
            sb.append(" and higher");
            throw CommonUtils.illegalState(sb.toString());
        }
    }

    public static final void setViewColor(int i, RemoteViews remoteViews, int i2) {
        RemoteViewColors.setTextColorList(i, remoteViews, i2);
    }

    public static final void setBackgroundColorOrResource(int i, RemoteViews remoteViews, int i2) {
        NullChecks.requireNonNull(remoteViews);
        // The same int is treated as a color on S and later but as a resource id below S, so
        // callers must pass a value valid for the running version.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            RemoteViewColors.setColorByName(remoteViews, "setBackgroundColor", i, i2);
        } else {
            remoteViews.setInt(i, "setBackgroundResource", i2);
        }
    }

    public static final void setTextColor(RemoteViews remoteViews, int i, int i2, int i3) {
        RemoteViewColors.setColorIntByName(remoteViews, "setTextColor", i, i2, i3);
    }

    public static final void setBackgroundColorArgb(RemoteViews remoteViews, int i, int i2, int i3) {
        NullChecks.requireNonNull(remoteViews);
        RemoteViewColors.setColorIntByName(remoteViews, "setBackgroundColor", i, i2, i3);
    }
}
