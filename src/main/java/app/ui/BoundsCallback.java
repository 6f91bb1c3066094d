/*
 * Single-method callback that receives a Rect describing new bounds.
 */
package app.ui;

import android.graphics.Rect;

public interface BoundsCallback {
    void onBoundsChanged(Rect rect);
}
