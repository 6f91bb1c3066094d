/*
 * Value holder for a marker's amplitude, optional start and end offsets, type code and visibility,
 * with equality and hashing over all five fields.
 */
package app.ui;

import X.C4S;

public final class AmplitudeMarker {
    public float amplitude;
    public Float startOffset;
    public Float endOffset;
    public Integer markerType;
    public boolean visible;

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof AmplitudeMarker) {
                AmplitudeMarker other = (AmplitudeMarker) o;
                if (Float.compare(this.amplitude, other.amplitude) == 0 && this.markerType == other.markerType && C4S.areEqual(this.endOffset, other.endOffset) && C4S.areEqual(this.startOffset, other.startOffset) && this.visible == other.visible) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int amplitudeHash = FloatHash.hashFloat(this.amplitude);
        // The type code picks the label mixed into the hash, AMPLITUDE for 1 and POSITION for any
        // other code; it is unboxed here, so markerType must be non-null before hashing.
        int intValue = this.markerType.intValue();
        int hash = ((HashUtils3.mixLabelAndValue(intValue != 1 ? "POSITION" : "AMPLITUDE", intValue, amplitudeHash) + HashUtils3.hashNullable(this.endOffset)) * 31 + HashUtils3.hashNullableBoxed(this.startOffset)) * 31;
        return HashUtils.mixBoolean(this.visible, hash);
    }
}
