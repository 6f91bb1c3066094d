/*
 * Four update events: click, impression, success and failure, each exposing a lowercase snake_case
 * string through getValue.
 */
package app.ui;

public enum UpdateEventType implements ValuedEnum {
    CLICK("click"),
    IMPRESSION("impression"),
    UPDATE_SUCCESS("update_success"),
    UPDATE_FAILED("update_failed");

    public final String value;

    UpdateEventType(String str) {
        this.value = str;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }
}
