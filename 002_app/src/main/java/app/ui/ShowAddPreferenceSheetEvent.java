/*
 * Stateless screen event shared through INSTANCE. Because equals accepts any
 * ShowAddPreferenceSheetEvent, hashCode returns a fixed constant, and toString gives
 * ShowAddPreferenceBottomSheet.
 */
package app.ui;

public final class ShowAddPreferenceSheetEvent implements ScreenEvent {
    public static final ShowAddPreferenceSheetEvent INSTANCE = new ShowAddPreferenceSheetEvent(0);

    public ShowAddPreferenceSheetEvent() {}

    @Override
    public final boolean equals(Object obj) {
        if (this == obj || (obj instanceof ShowAddPreferenceSheetEvent)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return 780958582;
    }

    @Override
    public final String toString() {
        return "ShowAddPreferenceBottomSheet";
    }

    public ShowAddPreferenceSheetEvent(int i) {}
}
