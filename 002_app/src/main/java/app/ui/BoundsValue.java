/*
 * Holds a Bounds value as a serializable InspectableValue whose equality, hash and text form all
 * come from that single field.
 */
package app.ui;

import com.facebook.flipper.plugins.uidebugger.model.Bounds;
import com.facebook.flipper.plugins.uidebugger.model.InspectableValue;
import com.facebook.flipper.plugins.uidebugger.model.InspectableValue$Bounds$Companion;

import kotlinx.serialization.Serializable;

@Serializable
public final class BoundsValue extends InspectableValue {
    public static final InspectableValue$Bounds$Companion Companion = new InspectableValue$Bounds$Companion(0);
    public Bounds value;

    @Override
    public final boolean equals(Object obj) {
        // Two instances are equal when they are the same object, or when both are BoundsValue and
        // Preconditions.areEqual accepts their values. Distinct objects of any other class never
        // match.
        if (this != obj) {
            if (obj instanceof BoundsValue) {
                BoundsValue boundsValue = (BoundsValue) obj;
                if (Preconditions.areEqual(this.value, boundsValue.value)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Only value is hashed, which keeps the hash in step with equals. The field must be set
        // before hashing.
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        // Builds text starting with "Bounds(value=" followed by the value.
        return HashUtils3.buildToString("Bounds(value=", this.value);
    }

    public BoundsValue() {
        super(0);
    }
}
