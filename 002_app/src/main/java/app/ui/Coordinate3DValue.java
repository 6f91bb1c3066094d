/*
 * Holds a Coordinate3D value as a serializable InspectableValue. Its equals, hashCode and toString
 * all depend solely on that one field.
 */
package app.ui;

import com.facebook.flipper.plugins.uidebugger.model.Coordinate3D;
import com.facebook.flipper.plugins.uidebugger.model.InspectableValue;
import com.facebook.flipper.plugins.uidebugger.model.InspectableValue$Coordinate3D$Companion;

import kotlinx.serialization.Serializable;

@Serializable
public final class Coordinate3DValue extends InspectableValue {
    public static final InspectableValue$Coordinate3D$Companion Companion = new InspectableValue$Coordinate3D$Companion(0);
    public Coordinate3D value;

    @Override
    public final boolean equals(Object obj) {
        // Equal means the same object, or another Coordinate3DValue whose value
        // Preconditions.areEqual accepts. Any other type gives false.
        if (this != obj) {
            if (obj instanceof Coordinate3DValue) {
                Coordinate3DValue coordinate3DValue = (Coordinate3DValue) obj;
                if (Preconditions.areEqual(this.value, coordinate3DValue.value)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the value's own hash, consistent with equals comparing only value. value must be
        // assigned first.
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        // The text starts with "Coordinate3D(value=" and continues with the value.
        return HashUtils3.buildToString("Coordinate3D(value=", this.value);
    }

    public Coordinate3DValue() {
        super(0);
    }
}
