/*
 * Only passes the fixed name "IGSleepModeReminder" to its base constructor.
 */
package app.ui;

public final class SleepModeReminder extends NamedLoggerHolder {
    public SleepModeReminder() {
        super("IGSleepModeReminder");
    }
}
