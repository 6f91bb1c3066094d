/*
 * Coroutine exception handler that only logs: variant picks the message and sink for consent
 * cookie logging, two Time Tools failures and a detection coroutine, and any other variant,
 * including 3 and 4, drops the error.
 */
package app.ui;

import android.util.Log;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class CoroutineErrorLogger extends CoroutineContextElementBase implements CoroutineExceptionHandler {
    public final int variant;

    public CoroutineErrorLogger(CoroutineErrorKey key, int n) {
        super(key);
        variant = n;
    }

    @Override
    public final void D6p(Throwable th, CoroutineScope5 coroutineScope5) {
        switch (this.variant) {
            case 0:
                Logger9.logError("ConsentCookieLoggingController", "Consent cookie logging failed", th);
                return;
            case 1:
                ConfigManager.INSTANCE.logDefaultMarker(StringUtils.concat("Time Tools reminder coroutine failed: '", th.getMessage(), "'"));
                return;
            case 2:
                ConfigManager configManager = ConfigManager.INSTANCE;
                String concat = StringUtils.concat("Time Tools app blocking status failed: '", th.getMessage(), "'");
                // Unlike case 1, this case passes the throwable and a blocking-status error code
                // to the logger, not only the message.
                CommonUtils.logError(configManager, Constants2.BLOCKING_STATUS_ERROR, concat, th);
                return;
            case 5:
                TraceMarker traceMarker = TraceMarker.INSTANCE;
                // Logs under a tag taken from StringTable, then reports the same throwable under
                // the key detection_coroutine_exception.
                Log.w(StringTable.getString(1837), "Vulture Android: Uncaught exception in detection coroutine", th);
                TraceMarker.reportException("detection_coroutine_exception", "", th);
                return;
            default:
                return;
        }
    }
}
