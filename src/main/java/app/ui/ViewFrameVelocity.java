/*
 * Sets a view's frame content velocity. Only LinkageError is swallowed, so platforms without the
 * method are skipped quietly.
 */
package app.ui;

import android.view.View;

public abstract class ViewFrameVelocity {
    public static void setFrameContentVelocitySafe(View view, float velocity) {
        try {
            view.setFrameContentVelocity(velocity);
        } catch (LinkageError e) {
            // Not available on this platform version
        }
    }
}
