/*
 * Enum whose single constant carries the string "location", which getValue returns.
 */
package app.ui;

public enum LocationSurface implements ValuedEnum {
    LOCATION("location");

    public final String value;

    LocationSurface(String str) {
        this.value = str;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }
}
