/*
 * Names two content navigation modes, each returning its fixed lowercase string from getValue for
 * ValuedEnum.
 */
package app.ui;

public enum ContentNavigationMode implements ValuedEnum {
    NAVIGATION("navigation"),
    INLINE_EXPANSION("inline_expansion");

    public final String value;

    ContentNavigationMode(String value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        return this.value;
    }
}
