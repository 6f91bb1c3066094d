/*
 * Up and down constants, each carrying the lowercase string that getValue returns.
 */
package app.ui;

public enum SortDirection implements ValuedEnum {
    UP("up"),
    DOWN("down");

    public final String value;

    SortDirection(String value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        return value;
    }
}
