/*
 * On unbind, removes a view's foreground drawable, first stopping it when it is animatable so the
 * animation halts before the drawable is dropped.
 */
package app.ui;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;

public final class ForegroundClearer extends ViewUnbindCallback {
    public CallbackSpec spec;
    public boolean bound;

    public ForegroundClearer(CallbackSpec callbackSpec) {
        super(callbackSpec);
    }

    @Override
    public final void onUnbind(Object obj, Object obj2, Object obj3, Object obj4) {
        ForegroundView view = (ForegroundView) obj;
        Drawable foreground = view.getForeground();
        // A non-animatable drawable, or a null foreground, fails this test and skips the stop
        // call.
        if (foreground instanceof Animatable) {
            ((Animatable) foreground).stop();
        }
        view.setForegroundCompat(null);
    }
}
