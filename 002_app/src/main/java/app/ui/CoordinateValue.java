/*
 * Holds a Coordinate value as a serializable InspectableValue. Its equality, hash and text form
 * are all taken from that single field.
 */
package app.ui;

import com.facebook.flipper.plugins.uidebugger.model.Coordinate;
import com.facebook.flipper.plugins.uidebugger.model.InspectableValue;
import com.facebook.flipper.plugins.uidebugger.model.InspectableValue$Coordinate$Companion;

import kotlinx.serialization.Serializable;

@Serializable
public final class CoordinateValue extends InspectableValue {
    public static final InspectableValue$Coordinate$Companion Companion = new InspectableValue$Coordinate$Companion(0);
    public Coordinate value;

    @Override
    public final boolean equals(Object obj) {
        // Same object is equal at once. Otherwise equality needs a CoordinateValue whose value
        // Preconditions.areEqual accepts.
        if (this != obj) {
            if (obj instanceof CoordinateValue) {
                CoordinateValue coordinateValue = (CoordinateValue) obj;
                if (Preconditions.areEqual(this.value, coordinateValue.value)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hash comes from value alone, matching equals. value must be non-null here.
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        // The text opens with "Coordinate(value=" and continues with the value.
        return HashUtils3.buildToString("Coordinate(value=", this.value);
    }

    public CoordinateValue() {
        super(0);
    }
}
