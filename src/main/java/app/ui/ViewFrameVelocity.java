package app.ui;

import android.view.View;

public abstract class ViewFrameVelocity {
    public static void setFrameContentVelocitySafe(View view, float f) {
        // A LinkageError is swallowed, so platforms lacking this method skip the call.
        try {
            view.setFrameContentVelocity(f);
        } catch (LinkageError e) {
            // Not available on this platform version
        }
    }
}
