/*
 * Lists why a placement was refused, with NONE for success; getValue returns each constant's
 * lowercase string.
 */
package app.ui;

public enum PlacementFailureReason implements ValuedEnum {
    NONE("none"),
    OUTSIDE_PLACEMENT_BOUNDS("outside_placement_bounds"),
    OVERLAPPING_OVERLAY_CONTROL("overlapping_overlay_control"),
    INSUFFICIENT_OVERLAY_CLEARANCE("insufficient_overlay_clearance"),
    NO_VALID_ADAPTIVE_POSITION("no_valid_adaptive_position");

    public final String value;

    PlacementFailureReason(String str) {
        this.value = str;
    }

    @Override
    public final Object getValue() {
        return value;
    }
}
