/*
 * Only passes the fixed name "IGSchoolModeReminder" to its base constructor.
 */
package app.ui;

public final class SchoolModeReminder extends NamedLoggerHolder {
    public SchoolModeReminder() {
        super("IGSchoolModeReminder");
    }
}
