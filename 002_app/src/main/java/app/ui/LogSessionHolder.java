package app.ui;

import android.media.metrics.LogSessionId;

import dalvik.annotation.optimization.NeverInline;

// Holds a log session ID; it may only be set while it is still LOG_SESSION_ID_NONE.
public final class LogSessionHolder {
    @NeverInline
    public LogSessionHolder() {
    }
    public LogSessionId logSessionId = LogSessionId.LOG_SESSION_ID_NONE;

    public final void setLogSessionId(LogSessionId id) {
        // Setting NONE leaves the holder settable again, because the check compares against NONE.
        Preconditions5.checkState(logSessionId.equals(LogSessionId.LOG_SESSION_ID_NONE));
        logSessionId = id;
    }
}
