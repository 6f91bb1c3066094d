/*
 * Logs a screen event for a navigation host with a label and a detail, passing ScreenEventLogger
 * the logger obtained for STATE_D.
 */
package app.ui;

public abstract class EventLogger4 {
    public static final void logScreenEvent(NavigationHost navigationHost, String label, String detail) {
        ScreenEventLogger screenEventLogger = ScreenEventLogger.INSTANCE;
        ScreenEventLogger.log(navigationHost, label, detail, LoggerFactory.getLogger(IntConstants.STATE_D));
    }
}
