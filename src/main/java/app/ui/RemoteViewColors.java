/*
 * Forwards color settings to RemoteViews, naming the setter to invoke on the target view.
 * setTextColorStateList targets setTextColor with a color state list resource.
 */
package app.ui;

import android.widget.RemoteViews;

public abstract class RemoteViewColors {
    public static final void setTextColorStateList(int viewId, RemoteViews remoteViews, int colorResource) {
        remoteViews.setColorStateList(viewId, "setTextColor", colorResource);
    }

    public static final void setColor(RemoteViews remoteViews, String methodName, int viewId, int colorResource) {
        remoteViews.setColor(viewId, methodName, colorResource);
    }

    /**
     * notNightColor and nightColor are color values rather than resource ids, and the platform
     * picks one by night mode.
     */
    public static final void setColorInt(RemoteViews remoteViews, String methodName, int viewId, int notNightColor, int nightColor) {
        remoteViews.setColorInt(viewId, methodName, notNightColor, nightColor);
    }
}
