/*
 * Only passes the fixed name "DailyLimitReminder" to its base constructor.
 */
package app.ui;

public final class DailyLimitReminder3 extends NamedLoggerHolder {
    public DailyLimitReminder3() {
        super("DailyLimitReminder");
    }
}
