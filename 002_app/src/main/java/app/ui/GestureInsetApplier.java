/*
 * Raises the host's transient bar so that its resting bottom edge clears the gesture inset. It
 * needs both a bar and a context. It reads the real display height and the bar's on-screen
 * position, and adds back translationY to get the untranslated distance from the screen bottom.
 * When that distance is below host.gestureInset, the shortfall is added to the bottom margin and a
 * layout is requested; otherwise nothing changes.
 */
package app.ui;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.ViewGroup;
import android.view.WindowManager;

public final class GestureInsetApplier implements Runnable {
    public final InsetsHost host;

    public GestureInsetApplier(InsetsHost host) {
        this.host = host;
    }

    @Override
    public final void run() {
        InsetsHost insetsHost = this.host;
        TransientBar bar = insetsHost.transientBar;
        if (bar != null) {
            Context context = insetsHost.context;
            if (context != null) {
                WindowManager windowManager = (WindowManager) context.getSystemService("window");
                DisplayMetrics displayMetrics = new DisplayMetrics();
                // getRealMetrics reports the full display size, including system decoration areas,
                // so the height covers the whole screen.
                windowManager.getDefaultDisplay().getRealMetrics(displayMetrics);
                int i = displayMetrics.heightPixels;
                int[] location = ExperimentReader.newLocation();
                insetsHost.transientBar.getLocationOnScreen(location);
                // Adding translationY back removes any in-progress offset. For example, if
                // bottomOf yields 2380 on a 2400 px display with translationY 0, the distance is
                // 20.
                int distanceFromBottom = (i - ExperimentReader.bottomOf(insetsHost.transientBar, location[1])) + ((int) bar.getTranslationY());
                if (distanceFromBottom < insetsHost.gestureInset) {
                    ViewGroup.LayoutParams layoutParams = bar.getLayoutParams();
                    if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
                        // Only the shortfall is added. With distance 20 and gestureInset 48, the
                        // margin grows by 28 on top of whatever it already held.
                        marginLayoutParams.bottomMargin += insetsHost.gestureInset - distanceFromBottom;
                        bar.requestLayout();
                        return;
                    }
                    // Params without margins cannot carry the offset, so the bar is left unchanged
                    // and only a warning is logged.
                    Log.w("BaseTransientBottomBar", "Unable to apply gesture inset because layout params are not MarginLayoutParams");
                }
            }
        }
    }
}
