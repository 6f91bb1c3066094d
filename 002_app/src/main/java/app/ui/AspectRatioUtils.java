/*
 * Builds a Point from a size and an aspect ratio, height being size divided by ratio, with each
 * dimension passed through CanvasFactory2.divideRounded by 2 and doubled.
 */
package app.ui;

import android.content.Context;
import android.graphics.Point;

public abstract class AspectRatioUtils {
    public static final Point createAspectPoint(float aspectRatio, int size) {
        float sizeF = size;
        // Doubling the integer result makes width, and height below, always even.
        int width = CanvasFactory2.divideRounded(sizeF, 2.0F) * 2;
        // Checked before the division because float division by zero yields infinity instead of
        // throwing.
        if (aspectRatio == 0.0F) {
            throw CollectionUtils4.illegalArgument("Aspect Ratio cannot be 0.");
        }
        int height = CanvasFactory2.divideRounded(sizeF / aspectRatio, 2.0F) * 2;
        return new Point(width, height);
    }

    public static final Point createAspectPointForContext(Context context, float aspectRatio, int size) {
        return createAspectPoint(aspectRatio, DisplaySizeHelper.resolveSize(context, size, false, false, false));
    }
}
