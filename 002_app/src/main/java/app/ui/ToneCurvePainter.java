/*
 * Gives each instance an anti-aliased Paint set up by PaintFactory.configure and a Path from
 * PaintFactory, and shares ten static three-element float arrays across all instances.
 */
package app.ui;

import android.graphics.Paint;
import android.graphics.Path;

public final class ToneCurvePainter {

    public final Paint paint;
    public final Path path;
    /**
     * These arrays are public and only their references are final, so a write to an element
     * changes it for every reader.
     */
    public static final float[] tintOffsetA = {0.06f, -0.05f, 0.04f};
    public static final float[] tintOffsetB = {-0.04f, 0.06f, -0.05f};
    public static final float[] tintOffsetC = {0.03f, -0.04f, 0.02f};
    public static final float[] tintOffsetD = {0.7f, 0.6f, 0.5f};
    public static final float[] warmShadows = {-0.6f, 0.5f, -0.25f};
    public static final float[] warmMidtones = {0.34f, 0.27f, 0.22f};
    public static final float[] greenCast = {0.0f, 0.02f, 0.0f};
    public static final float[] coolShadows = {0.0f, 0.04f, 0.08f};
    public static final float[] cyanHighlights = {0.6f, 1.0f, 0.8f};
    public static final float[] magentaHighlights = {0.9f, 0.5f, 1.0f};

    public ToneCurvePainter() {
        Paint paintNewAntiAliasPaint = ViewUtils3.newAntiAliasPaint();
        PaintFactory.configure(paintNewAntiAliasPaint);
        this.paint = paintNewAntiAliasPaint;
        this.path = PaintFactory.newPath();
    }
}
