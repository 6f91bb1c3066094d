/*
 * Logs and reports a failure with its message unless the throwable is a CancellationException,
 * which is ignored. Reports go through ConfigManager.INSTANCE with a fixed category and id.
 */
package app.ui;

import java.util.concurrent.CancellationException;

public abstract class ZeroExceptionLogger {
    public static final void handleZeroException(String message, Throwable th) {
        if (!(th instanceof CancellationException)) {
            Object[] formatArgs = {message};
            String tag = StringTable.get(1742);
            Logger9.logFormat(tag, "handleZeroException %s", formatArgs);
            Logger9.logException(tag, "Exception:", th);
            ConfigManager.INSTANCE.reportEventWithId(Constants2.REPORT_CATEGORY, message, th, new DefaultRbFactory(70), 238954923);
        }
    }
}
