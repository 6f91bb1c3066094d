/*
 * Serializable inspectable value that holds a Size. Its equality, hash and string form depend on
 * that value alone, and toString prefixes it with "Size(value=".
 */
package app.ui;

import com.facebook.flipper.plugins.uidebugger.model.InspectableValue;
import com.facebook.flipper.plugins.uidebugger.model.InspectableValue$Size$Companion;
import com.facebook.flipper.plugins.uidebugger.model.Size;

import kotlinx.serialization.Serializable;

@Serializable
public final class SizeValue extends InspectableValue {
    public static final InspectableValue$Size$Companion Companion = new InspectableValue$Size$Companion(0);
    public Size value;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // Equal only to another SizeValue whose Size matches by Preconditions.areEqual.
            return ((obj instanceof SizeValue) && Preconditions.areEqual(value, ((SizeValue) obj).value)) ? true : false;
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
        return HashUtils3.describe("Size(value=", value);
    }

    public SizeValue() {
        // The value starts null; the superclass is given 0.
        super(0);
    }

}
