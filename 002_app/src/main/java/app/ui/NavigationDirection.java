/*
 * Two navigation directions, each carrying the lowercase string that getValue returns.
 */
package app.ui;

public enum NavigationDirection implements ValuedEnum {
    NEXT("next"),
    PREVIOUS("previous");

    public final String value;

    NavigationDirection(String value) {
        this.value = value;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }
}
