/*
 * A Handler bound to the main looper by default, or to whatever looper is passed in.
 */
package app.ui;

import android.os.Handler;
import android.os.Looper;

public final class MainHandler extends Handler {
    public MainHandler() {
        super(Looper.getMainLooper());
    }

    public MainHandler(Looper looper) {
        super(looper);
    }
}
