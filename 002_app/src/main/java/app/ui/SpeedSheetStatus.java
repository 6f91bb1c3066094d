/*
 * Serializable value holding an optional speed, enabled and visible flags and a status string,
 * compared by all four fields. equals and hashCode use the same fields, so equal instances hash
 * alike.
 */
package app.ui;

import com.dalnera.basel.toolcalls.status.timeline.sheet.SpeedSheetStatus$Companion;

import kotlinx.serialization.Serializable;

@Serializable
public final class SpeedSheetStatus {
    public static final SpeedSheetStatus$Companion Companion = new SpeedSheetStatus$Companion(0);
    public Float speed;
    public boolean isEnabled;
    public boolean isVisible;
    public String status;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof SpeedSheetStatus) {
                SpeedSheetStatus other = (SpeedSheetStatus) obj;
                if (this.isVisible == other.isVisible && Checks.areEqual(this.speed, other.speed) && this.isEnabled == other.isEnabled && Checks.areEqual(this.status, other.status)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is the visible-flag hash plus the nullable speed hash, times 31, mixed with the
        // enabled flag, with the status hash added last.
        return CoreHelpers.hashString(this.status) + CoreHelpers.mixBoolean(this.isEnabled, (UiHelpers.hashBoolean(this.isVisible) + CoreHelpers.hashNullable(this.speed)) * 31);
    }
}
