/*
 * Plain holder for a position array and a Rect, with no logic of its own.
 */
package app.ui;

import android.graphics.Rect;

public final class ViewBounds2{
    public int[] position;
    public Rect rect;
}
