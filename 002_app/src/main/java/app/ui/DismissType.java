/*
 * Two dismissal types, swipe or tap-close, whose getValue strings equal their constant names
 * exactly.
 */
package app.ui;

public enum DismissType implements ValuedEnum {
    SWIPE_DISMISS("SWIPE_DISMISS"),
    TAP_CLOSE("TAP_CLOSE");

    public final String value;

    DismissType(String str) {
        this.value = str;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }
}
