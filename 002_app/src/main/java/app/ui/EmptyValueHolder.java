/*
 * Publishes one shared EmptyAnalyticsLogger as the default AnalyticsLogger10 value.
 */
package app.ui;

public final class EmptyValueHolder {
    public static final AnalyticsLogger10 EMPTY_VALUE = new EmptyAnalyticsLogger();

    public EmptyValueHolder() {
    }

    public EmptyValueHolder(int i) {
    }
}
