/*
 * Mutable holder of a Path, a Paint and three FloatPoint markers used together for drawing.
 */
package app.ui;

import android.graphics.Paint;
import android.graphics.Path;

public final class DrawingState {
    public Path path;
    public FloatPoint firstMarker;
    public FloatPoint secondMarker;
    public FloatPoint thirdMarker;
    public Paint paint;
}
