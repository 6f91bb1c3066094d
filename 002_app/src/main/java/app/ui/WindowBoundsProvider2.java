/*
 * Reports the current and maximum window bounds from WindowManager window metrics. These APIs
 * exist only from Android API level 30, so the calculator works only on such devices.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.WindowManager;

public final class WindowBoundsProvider2 implements WindowBoundsCalculator {
    /**
     * Shared instance; the int constructor ignores its argument.
     */
    public static final WindowBoundsProvider2 INSTANCE = new WindowBoundsProvider2(0);

    public WindowBoundsProvider2() {
    }

    @Override
    public final Rect computeCurrentWindowBounds(Activity activity) {
        Rect bounds = activity.getSystemService(WindowManager.class).getCurrentWindowMetrics().getBounds();
        // The bounds are checked for null before being returned.
        Preconditions.checkResultNotNull(bounds);
        return bounds;
    }

    @Override
    public final Rect computeMaximumWindowBounds(Context context) {
        Rect bounds = context.getSystemService(WindowManager.class).getMaximumWindowMetrics().getBounds();
        Preconditions.checkResultNotNull(bounds);
        return bounds;
    }

    public WindowBoundsProvider2(int i) {
    }
}
