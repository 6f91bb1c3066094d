/*
 * A single-constant enum; getValue returns the constant's string, "filter", boxed as an Object.
 */
package app.ui;

public enum QpActionType
        implements EventSource3 {

    FILTER("filter");

    public final String value;

    QpActionType(String value) {
        this.value = value;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }
}
