/*
 * Logs a long value with a string through the handle's logger, and does nothing when the handle or
 * the value is null.
 */
package app.ui;

public abstract class OptionalEventRecorder {
    public static void recordEvent(EventHandle eventHandle, Long value, String str) {
        if (eventHandle != null && value != null) {
            long longValue = value.longValue();
            // The handle must be an EventHandleImpl, and a non-null handle with a null logger
            // throws rather than being skipped.
            AdEventLogger adEventLogger = ((EventHandleImpl) eventHandle).logger;
            if (adEventLogger == null) {
                throw ExceptionFactory.nullValue();
            }
            adEventLogger.logEvent(longValue, str);
        }
    }
}
