/*
 * Works out whether the device uses gesture or three-button navigation and keeps the answer for
 * each Configuration. On Android R and later it reads the system-gesture insets of the current
 * window. On older releases it always reports THREE_BUTTON.
 */
package app.ui;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Insets;
import android.os.Build;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.view.WindowMetrics;

import java.util.WeakHashMap;

public abstract class NavigationModeResolver {
    /**
     * The cache is keyed by Configuration. Because it is a WeakHashMap, an entry stays only while
     * its key is still strongly reachable, and keys match by Configuration.equals.
     */
    public static final WeakHashMap cache = new WeakHashMap();

    public static final NavigationMode getNavigationMode(Context context, Configuration cfg) {
        Insets systemGestureInsets;
        WeakHashMap weakHashMap = cache;
        NavigationMode navigationMode = (NavigationMode) weakHashMap.get(cfg);
        // A hit returns the stored mode at once, so later window changes under an equal
        // Configuration are not measured again.
        if (navigationMode != null) {
            return navigationMode;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            Object systemService = context.getSystemService("window");
            // A context that cannot give a window service fails with an exception instead of
            // returning a mode.
            if (systemService == null) {
                throw ErrorFactory.newIllegalStateException();
            }
            WindowManager windowManager = (WindowManager) systemService;
            WindowMetrics currentWindowMetrics = windowManager.getCurrentWindowMetrics();
            Checks.checkNotNull(currentWindowMetrics);
            WindowInsets windowInsets = currentWindowMetrics.getWindowInsets();
            systemGestureInsets = windowInsets.getInsets(WindowInsets.Type.systemGestures());
            Checks.checkNotNull(systemGestureInsets);
            // Side gesture insets mean the device uses gesture navigation.
            if (systemGestureInsets.left > 0 || systemGestureInsets.right > 0) {
                navigationMode = NavigationMode.GESTURE;
            } else {
                navigationMode = NavigationMode.THREE_BUTTON;
            }
        } else {
            navigationMode = NavigationMode.THREE_BUTTON;
        }
        // Both branches store their result, so every Configuration is measured at most once while
        // its key lives.
        weakHashMap.put(cfg, navigationMode);
        return navigationMode;
    }
}
