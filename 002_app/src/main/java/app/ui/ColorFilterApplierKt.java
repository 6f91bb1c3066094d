/*
 * Sets a view's colour filter in RemoteViews according to the provider type: light/dark pairs and
 * resource colours are passed on unresolved, and any other provider is resolved to one ARGB value
 * now.
 */
package app.ui;

import android.widget.RemoteViews;

public abstract class ColorFilterApplierKt {
    public static final void applyColorFilter(RemoteViews remoteViews, RemoteContext remoteContext, ColorProvider2 colorProvider2, int i) {
        if (colorProvider2 instanceof ColorPair) {
            ColorPair colorPair = (ColorPair) colorProvider2;
            long lightColor = colorPair.lightColor;
            long darkColor = colorPair.darkColor;
            // Both the light and the dark ARGB values go to RemoteViewColors, so the choice
            // between them is not made here.
            RemoteViewColors.setColorIntByName(remoteViews, "setColorFilter", i, ColorConverter.toArgb(lightColor), ColorConverter.toArgb(darkColor));
            return;
        }
        if (colorProvider2 instanceof ResourceColorProvider) {
            RemoteViewColors.setColorByName(remoteViews, "setColorFilter", i, ((ResourceColorProvider) colorProvider2).resId);
            return;
        }
        // For every other provider, the colour is resolved once against the remote context's
        // Context and set as a single int.
        remoteViews.setInt(i, "setColorFilter", ColorConverter.toArgb(colorProvider2.getColor(remoteContext.context)));
    }
}
