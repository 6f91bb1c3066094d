/*
 * Logs the event for the entry point with a single absolute_position parameter, holding the
 * position as a decimal string, e.g. 7 becomes "7".
 */
package app.ui;

public final class PositionLogger {
    public AnalyticsLogger6 logger;

    public static final void logPosition(AnalyticsEventName analyticsEventName, ChatEntryPoint chatEntryPoint, PositionLogger positionLogger, int i) {
        positionLogger.logger.logEvent(analyticsEventName, chatEntryPoint, MapFactory2.singletonMap("absolute_position", String.valueOf(i)));
    }
}
