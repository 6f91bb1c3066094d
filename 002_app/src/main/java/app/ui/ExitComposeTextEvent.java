/*
 * Exit event carrying one flag, isToAssetPicker; equality, hash and text form all depend only on
 * that flag.
 */
package app.ui;

public final class ExitComposeTextEvent implements ExitEvent {
    public boolean isToAssetPicker;

    @Override
    public final boolean equals(final Object o) {
        if (this != o) {
            if ((o instanceof ExitComposeTextEvent)) {
                final ExitComposeTextEvent exitComposeTextEvent = (ExitComposeTextEvent)o;
                // Two events with the same flag are equal, and they hash alike because both use
                // Boolean.hashCode.
                if (isToAssetPicker == exitComposeTextEvent.isToAssetPicker) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(isToAssetPicker);
    }

    @Override
    public final String toString() {
        return StringUtils.formatBooleanField("ExitComposeText(isToAssetPicker=", ")", isToAssetPicker);
    }
}
