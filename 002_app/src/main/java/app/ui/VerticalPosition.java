/*
 * Two vertical placements, each returning its lowercase label as the value from getValue.
 */
package app.ui;

public enum VerticalPosition implements ValuedEnum {
    TOP("top"),
    BOTTOM("bottom");

    public final String label;

    VerticalPosition(String str) {
        this.label = str;
    }

    @Override
    public final Object getValue() {
        return this.label;
    }
}
