package app.ui;

import android.os.Handler;
import android.os.Looper;

import redex.$StoreFenceHelper;

/**
 * The looper field is set only by the no-argument constructor; the other constructors leave it
 * null.
 */
public class LooperHandler2 extends Handler {
    public Looper looper;

    public LooperHandler2() {
        this.looper = Looper.getMainLooper();
        // store fence so the field write is visible to other threads
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    public LooperHandler2(Looper looper) {
        super(looper);
    }

    public LooperHandler2(Looper looper, Handler.Callback callback) {
        super(looper, callback);
    }
}
