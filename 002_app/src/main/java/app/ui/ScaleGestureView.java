/*
 * Declares a gesture detector, a scale factor and pinch and pan flags, but its constructor only
 * passes the context on, so they start as null, 0 and false.
 */
package app.ui;

import android.content.Context;
import android.view.GestureDetector;
import android.view.ScaleGestureDetector;

public final class ScaleGestureView extends GestureBaseView implements ScaleGestureDetector.OnScaleGestureListener {
    public GestureDetector gestureDetector;
    public float scaleFactor;
    public boolean pinchEnabled;
    public boolean panEnabled;

    public ScaleGestureView(Context context) {
        super(context);
    }
}
