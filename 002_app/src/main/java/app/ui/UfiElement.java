/*
 * Three elements, self bubble, recycle button and notification, each returning its lowercase
 * string via getValue.
 */
package app.ui;

public enum UfiElement implements ValuedEnum {
    SELF_BUBBLE("self_bubble"),
    UFI_RECYCLE_BUTTON("ufi_recycle_button"),
    NOTIFICATION("notification");

    public final String value;

    UfiElement(String str) {
        this.value = str;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }
}
