/*
 * Sets a view's frame content velocity. It catches only LinkageError, so other exceptions from the
 * call still propagate.
 */
package app.ui;

import android.view.View;

public abstract class FrameVelocityHelper {
    public static void setFrameVelocityQuiet(View view, float velocity) {
        try {
            view.setFrameContentVelocity(velocity);
        } catch (LinkageError e) {
            // Not available on this platform version
        }
    }
}
