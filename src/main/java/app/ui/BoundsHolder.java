/*
 * Holds one Rect that starts empty; only the reference is final, so its coordinates can change.
 */
package app.ui;

import android.graphics.Rect;

public final class BoundsHolder {
    public final Rect bounds = new Rect(0, 0, 0, 0);
}
