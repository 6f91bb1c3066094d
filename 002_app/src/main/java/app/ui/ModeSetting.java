/*
 * Three modes, each carrying a fixed lowercase string that getValue returns through the ValuedEnum
 * interface.
 */
package app.ui;

public enum ModeSetting implements ValuedEnum {
    AUTO("auto"),
    MANUAL("manual"),
    ORIGINAL("original");

    public final String value;

    ModeSetting(String value) {
        this.value = value;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }
}
