/*
 * Stateless screen event shared through INSTANCE. Because equals accepts any
 * HideAddPreferenceSheetEvent, hashCode returns a fixed constant, and toString gives
 * HideAddPreferenceBottomSheet.
 */
package app.ui;

public final class HideAddPreferenceSheetEvent implements ScreenEvent {
    public static final HideAddPreferenceSheetEvent INSTANCE = new HideAddPreferenceSheetEvent(0);

    public HideAddPreferenceSheetEvent() {}

    @Override
    public final boolean equals(Object obj) {
        if (this == obj || (obj instanceof HideAddPreferenceSheetEvent)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return -1356448069;
    }

    @Override
    public final String toString() {
        return "HideAddPreferenceBottomSheet";
    }

    public HideAddPreferenceSheetEvent(int i) {}
}
