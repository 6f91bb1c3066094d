/*
 * Supplies a PointF for each integer index passed in.
 */
package app.ui;

import android.graphics.PointF;

public interface PointProvider {
    public abstract PointF pointAt(int i);
}
