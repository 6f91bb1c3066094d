/*
 * Resolves one dimension of a view. The layout-param size minus padding is used when it is
 * positive, otherwise the view size minus padding. If both are non-positive and the param is -2,
 * for a view with no pending layout, the larger screen side is returned. That value is cached in
 * the static maxScreenDimension and shared by all instances. In every other case the result is 0.
 */
package app.ui;

import android.content.Context;
import android.graphics.Point;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;

import java.util.List;

public final class ViewSizeResolver {
    public static Integer maxScreenDimension;
    public View view;
    public ViewSizeListener sizeListener;
    public List callbacks;

    /**
     * Examples: paramSize 300 with padding 20 returns 280. paramSize -1 with viewSize 500 and
     * padding 20 returns 480.
     */
    public static int resolveDimension(ViewSizeResolver resolver, int viewSize, int paramSize, int paddingSize) {
        int adjustedParamSize = paramSize - paddingSize;
        if (adjustedParamSize <= 0) {
            adjustedParamSize = 0;
            int adjustedViewSize = viewSize - paddingSize;
            if (adjustedViewSize <= 0) {
                View view = resolver.view;
                // -2 is WRAP_CONTENT; only then the screen size is used.
                if (view.isLayoutRequested() || paramSize != -2) {
                    return adjustedParamSize;
                }
                android.util.Log.isLoggable("ViewTarget", 4);
                Context context = view.getContext();
                // Taking the larger of the display's width and height makes the cached value the
                // same in either orientation.
                Integer screenDimension = maxScreenDimension;
                if (screenDimension == null) {
                    Object systemService = context.getSystemService("window");
                    ArgumentsKt.checkNotNull(systemService);
                    Display display = ((WindowManager) systemService).getDefaultDisplay();
                    Point point = new Point();
                    display.getSize(point);
                    screenDimension = Math.max(point.x, point.y);
                    maxScreenDimension = screenDimension;
                }
                adjustedViewSize = screenDimension.intValue();
            }
            return adjustedViewSize;
        }
        return adjustedParamSize;
    }
}
