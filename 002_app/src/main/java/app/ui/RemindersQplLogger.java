/*
 * Holds a QuickPerformanceLogger and a helper that resolves ids during replay.
 */
package app.ui;

import com.facebook.quicklog.QuickPerformanceLogger;

public final class RemindersQplLogger {
    public QuickPerformanceLogger qplLogger;

    /**
     * Returns id when it is non-null. A null id logs a warning under the RemindersServiceQplLogger
     * tag and falls back to rawValue.
     */
    public static final String access$resolveId(String id, String rawValue) {
        if (id == null) {
            Logger9.warn("RemindersServiceQplLogger",
                    StringUtils.wrapValue("QPL replay found an id without metadata, logging raw value '", rawValue, "'"));
            return rawValue;
        }
        return id;
    }
}
