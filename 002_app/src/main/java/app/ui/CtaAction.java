/*
 * Call-to-action choices whose getValue returns the constant name as a plain string.
 */
package app.ui;

public enum CtaAction implements ValuedEnum {
    ADD_TO_CART("ADD_TO_CART"),
    BUY_NOW("BUY_NOW"),
    VIEW_ON_WEBSITE("VIEW_ON_WEBSITE");

    public final String value;

    CtaAction(String str) {
        this.value = str;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }
}
