/*
 * Series sheet events, add, remove, view or dismiss, each reported as a lower-case string by
 * getValue.
 */
package app.ui;

public enum SeriesTapEvent implements ValuedEnum {
    ADD_TO_SERIES_TAP("add_to_series_tap"),
    DISMISSED("dismissed"),
    REMOVE_FROM_SERIES_TAP("remove_from_series_tap"),
    VIEW_SERIES_TAP("view_series_tap");

    public final String value;

    SeriesTapEvent(String str) {
        this.value = str;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }
}
