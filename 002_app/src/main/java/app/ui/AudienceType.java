/*
 * Audience choices, each exposing its constant name as the string returned by getValue.
 */
package app.ui;

public enum AudienceType implements ValuedEnum {
    DEFAULT("DEFAULT"),
    CLOSE_FRIENDS("CLOSE_FRIENDS"),
    UNKNOWN("UNKNOWN");

    public final String value;

    AudienceType(String str) {
        this.value = str;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }
}
