/*
 * Runnable that binds the crash-log session for logName to the context and zeroes the current
 * crash-log buffer one long at a time. It then calls CrashLogReset.reset, and throws if no buffer
 * is current.
 */
package app.ui;

import android.content.Context;

import java.nio.ByteBuffer;

public final class CrashLogClearTask implements Runnable {
    public final Context context;
    public final String logName;

    public CrashLogClearTask(Context context, String logName) {
        this.logName = logName;
        this.context = context;
    }

    @Override
    public final void run() {
        Context context = this.context;
        CrashLogSession session = CrashLogSessions.getSession(this.logName);
        session.bind(context);

        CrashLogBuffer crashLogBuffer = CrashLogBuffers.getCurrent();
        if (crashLogBuffer == null) {
            Preconditions.throwUninitialized("instaCrashLog");
            throw ExceptionFactory2.createAndThrow();
        }
        ByteBuffer buffer = crashLogBuffer.byteBuffer;
        int count = crashLogBuffer.capacity;

        int i = 0;
        // capacity counts longs, not bytes: capacity 4 zeroes bytes 0 through 31, and a buffer
        // shorter than capacity × 8 bytes makes putLong throw.
        while (i < count) {
            buffer.putLong(i * 8, 0L);
            i++;
        }

        CrashLogReset.reset(context, true);
    }
}
