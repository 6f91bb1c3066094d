/*
 * Log-LUT subtype with no shared instance, passing any caller-given id and name to the base.
 */
package app.ui;

public final class LogLutValue extends LogLutBase {
    public LogLutValue(int id, String name) {
        super(id, name);
    }
}
