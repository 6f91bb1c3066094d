/*
 * Placement kinds whose string values match the constant names in uppercase, returned by getValue
 * as an Object.
 */
package app.ui;

public enum UfiPlacement implements ValuedEnum {
    OVERFLOW("OVERFLOW"),
    BUMPER("BUMPER"),
    PERMALINK_UFI("PERMALINK_UFI"),
    FEED_UFI("FEED_UFI");
    
    public final String value;

    UfiPlacement(String str) {
        this.value = str;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }
}
