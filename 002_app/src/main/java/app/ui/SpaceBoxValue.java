/*
 * Serializable inspectable value that holds a SpaceBox. Its equality, hash and string form depend
 * only on that box, and toString prefixes it with "SpaceBox(value=".
 */
package app.ui;

import com.facebook.flipper.plugins.uidebugger.model.InspectableValue;
import com.facebook.flipper.plugins.uidebugger.model.InspectableValue$SpaceBox$Companion;
import com.facebook.flipper.plugins.uidebugger.model.SpaceBox;

import kotlinx.serialization.Serializable;

@Serializable
public final class SpaceBoxValue extends InspectableValue {
    public static final InspectableValue$SpaceBox$Companion Companion = new InspectableValue$SpaceBox$Companion(0);
    public SpaceBox value;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // Equal only to another SpaceBoxValue whose box matches by Preconditions.areEqual.
            return ((obj instanceof SpaceBoxValue) && Preconditions.areEqual(value, ((SpaceBoxValue) obj).value)) ? true : false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // Needs value to be set, because hashCode is called on it directly.
        return value.hashCode();
    }

    @Override
    public final String toString() {
        return HashUtils3.describe("SpaceBox(value=", value);
    }

    public SpaceBoxValue() {
        // The value starts null until it is assigned; the superclass is given 0.
        super(0);
    }

}
