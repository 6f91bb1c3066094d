/*
 * Warning logger that wraps each message, with the same two string-table entries as the other
 * loggers, in a WarningEvent tagged with tag and passes it to the VpsEventCallback.
 */
package app.ui;

import com.facebook.exoplayer.monitor.VpsEventCallback;

public final class VpsWarningLogger implements WarningLogger {
    public final VpsEventCallback callback;
    public final String tag;
    public final CallbackOwner cb;

    @Override
    public final void logWarning(String str) {
        this.callback.callback(new WarningEvent(this.tag, StringTable.get(824), StringTable3.lookupString(107), str));
    }

    public VpsWarningLogger(final VpsEventCallback vpsEventCallback, final CallbackOwner callbackOwner, final String str) {
        this.callback = vpsEventCallback;
        this.tag = str;
        this.cb = callbackOwner;
    }
}
