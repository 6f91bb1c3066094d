/*
 * Hide and show constants, each carrying a lowercase string that getValue returns.
 */
package app.ui;

public enum VisibilityToggle implements ValuedEnum {
    HIDE("hide"),
    SHOW("show");

    public final String value;

    VisibilityToggle(String value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        return value;
    }
}
