/*
 * Callbacks for an overlay being shown, moved with a view, or bound to a view.
 */
package app.ui;

import android.view.View;

public interface OverlayListener {
    void onOverlayShown(int i);

    void onOverlayMoved(View view, int i);

    void onOverlayBound(View view, OverlayBinding binding);
}
