/*
 * Card layout choices, each bound to a fixed string value that getValue returns unchanged.
 */
package app.ui;

public enum CardLayout implements ValuedEnum {
    MARQUEE("marquee"),
    SHORT_CARDS("short_cards");

    public final String value;

    CardLayout(String str) {
        this.value = str;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }
}
