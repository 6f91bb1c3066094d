/*
 * Serializable value holder with eight public fields: a list, an int, a float, two strings, a
 * boolean and two longs. equals checks all eight fields, and hashCode folds the same eight into a
 * multiply-by-31 chain in declaration order. The Companion and the childSerializers array are
 * built once, when the class loads.
 */
package app.ui;

import com.dalnera.basel.toolcalls.status.timeline.sheet.SpeedCurveEditorStatus$Companion;

import java.util.List;

import kotlinx.serialization.Serializable;

@Serializable
public final class SpeedCurveEditorStatus {

    public static final SpeedCurveEditorStatus$Companion Companion = new SpeedCurveEditorStatus$Companion(0);
    /**
     * Only index 0 of this array holds a serializer, created by the factory at class load. The
     * other seven entries are null.
     */
    public static final LazyValue3[] childSerializers;

    public List points;
    public int selectedIndex;
    public float curveTension;
    public String title;
    public String label;
    public boolean enabled;
    public long endTimeMs;
    public long startTimeMs;

    static {
        LazyValue3 value3 = ModelFactories.createSerializerAtIndex(70);
        childSerializers = new LazyValue3[]{value3, null, null, null, null, null, null, null};
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof SpeedCurveEditorStatus) {
            SpeedCurveEditorStatus other = (SpeedCurveEditorStatus) obj;
            // curveTension is compared with Float.compare rather than ==. That makes NaN equal to
            // NaN and treats 0.0f and -0.0f as different.
            return Preconditions.areEqual(this.points, other.points)
                    && this.selectedIndex == other.selectedIndex
                    && Float.compare(this.curveTension, other.curveTension) == 0
                    && Preconditions.areEqual(this.title, other.title)
                    && Preconditions.areEqual(this.label, other.label)
                    && this.enabled == other.enabled
                    && this.endTimeMs == other.endTimeMs
                    && this.startTimeMs == other.startTimeMs;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The chain starts from the hash of points plus selectedIndex, multiplied by 31, then
        // combines curveTension. title is added and multiplied by 31, and label, enabled,
        // endTimeMs and startTimeMs are then folded in by helpers.
        int result = HashUtils3.combineFloat((CollectionUtils4.hashList(this.points) + this.selectedIndex) * 31, this.curveTension);
        result = (result + HashUtils3.hashString(this.title)) * 31;
        int temp = HashUtils3.combineString(this.label, result);
        temp = HashUtils3.combineBoolean(this.enabled, temp);
        temp = ModelHelpers.hashLongCombine(this.endTimeMs, temp);
        result = CoreUtils.hashLong(this.startTimeMs, temp);
        return result;
    }
}
