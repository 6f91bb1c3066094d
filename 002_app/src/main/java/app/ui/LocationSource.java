/*
 * Fixed set of location sources, each carrying the string it is reported as.
 */
package app.ui;

public enum LocationSource implements ValuedEnum {
    PLACE_PICKER("place_picker"),
    CURRENT_LOCATION("current_location"),
    SUGGESTED("suggested");

    public final String value;

    LocationSource(String value) {
        this.value = value;
    }

    /**
     * Returns the lowercase string rather than the constant, so SUGGESTED yields "suggested".
     */
    @Override
    public final Object getValue() {
        return this.value;
    }
}
