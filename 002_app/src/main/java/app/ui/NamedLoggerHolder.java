/*
 * Base class that builds one ReminderId from the constructor's name and keeps it in the final
 * logger field.
 */
package app.ui;

public abstract class NamedLoggerHolder {
    public final ReminderId logger;

    public NamedLoggerHolder(String name) {
        super();
        ReminderId reminderId = new ReminderId(name);
        this.logger = reminderId;
    }
}
