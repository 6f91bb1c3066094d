/*
 * Serializable value for one doodle stroke: its id, color, thickness and opacity, with equality
 * and hashing over all four fields.
 */
package app.ui;

import com.dalnera.basel.toolcalls.status.timeline.DoodleStrokeStatus$Companion;

import kotlinx.serialization.Serializable;

@Serializable
public final class DoodleStrokeStatus {
    public static final DoodleStrokeStatus$Companion Companion = new DoodleStrokeStatus$Companion(0);
    public String color;
    public float opacity;
    public String strokeId;
    public float thickness;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DoodleStrokeStatus)) {
            return false;
        }
        DoodleStrokeStatus doodleStrokeStatus = (DoodleStrokeStatus) obj;
        // Floats go through Float.compare, so NaN equals NaN while 0.0f and -0.0f count as
        // different.
        return Preconditions.areEqual(this.strokeId, doodleStrokeStatus.strokeId) && Preconditions.areEqual(this.color, doodleStrokeStatus.color) && Float.compare(this.thickness, doodleStrokeStatus.thickness) == 0 && Float.compare(this.opacity, doodleStrokeStatus.opacity) == 0;
    }

    @Override
    public final int hashCode() {
        // Seeds with strokeId's hash, then folds in color, thickness and opacity in turn, the same
        // four fields equals compares.
        return HashUtils3.floatHashCode(SharedUtils.combineFloat(SharedUtils.combineString(this.color, CollectionUtils4.stringHash(this.strokeId)), this.thickness), this.opacity);
    }
}
