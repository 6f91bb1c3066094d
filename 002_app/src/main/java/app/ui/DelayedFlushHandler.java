/*
 * Calls FlushCallback.flush with the held callback and false on the thread of the given Looper,
 * but only for messages whose what is 99; any other code throws a RuntimeException naming that
 * code.
 */
package app.ui;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public final class DelayedFlushHandler extends Handler {
    public final FlushCallback mCallback;

    public DelayedFlushHandler(Looper looper, FlushCallback callback) {
        super(looper);
        this.mCallback = callback;
    }

    @Override
    public final void handleMessage(Message message) {
        NullChecks.checkParameterNotNull(message, 0);
        int what = message.what;
        if(what != 99) {
            throw ObjectHelpers2.newRuntimeException(StringConcat.appendInt("Unknown message: ", what));
        }

        FlushCallback.flush(this.mCallback, false);
    }
}
