/*
 * Static wrapper that forwards a visibility value to View.setTransitionVisibility.
 */
package app.ui;

import android.view.View;

public abstract class ViewTransitionHelper {
    public static void applyTransitionVisibility(View view, int i) {
        view.setTransitionVisibility(i);
    }
}
