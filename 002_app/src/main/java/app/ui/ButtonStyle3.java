/*
 * Two button styles, primary and secondary, each exposing its lowercase name string through
 * getValue.
 */
package app.ui;

public enum ButtonStyle3 implements ValuedEnum {
    PRIMARY("primary"),
    SECONDARY("secondary");

    public final String value;

    ButtonStyle3(String str) {
        this.value = str;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }
}
