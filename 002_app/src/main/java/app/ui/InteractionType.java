/*
 * Interaction kinds, impression or tap, each bound to the string value that getValue returns.
 */
package app.ui;

public enum InteractionType implements ValuedEnum {
    IMPRESSION("impression"),
    TAP("tap");

    public final String value;

    InteractionType(String str) {
        this.value = str;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }
}
