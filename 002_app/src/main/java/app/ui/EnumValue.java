/*
 * Holds an enum's name as a String inside a serializable InspectableValue. Its equality, hash and
 * text form depend only on that string.
 */
package app.ui;

import com.facebook.flipper.plugins.uidebugger.model.InspectableValue;
import com.facebook.flipper.plugins.uidebugger.model.InspectableValue$Enum$Companion;

import kotlinx.serialization.Serializable;

@Serializable
public final class EnumValue extends InspectableValue {
    public static final InspectableValue$Enum$Companion Companion = new InspectableValue$Enum$Companion(0);
    public String value;

    @Override
    public final boolean equals(Object obj) {
        // Identity returns true. Otherwise the other object must be an EnumValue whose string
        // Preconditions.areEqual accepts.
        if (this != obj) {
            if (obj instanceof EnumValue) {
                EnumValue enumValue = (EnumValue) obj;
                if (Preconditions.areEqual(this.value, enumValue.value)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the string's hash, consistent with equals. value must be set first.
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        // Joins "Enum(value=" with the string through UiHelpers2.joinWithParen.
        return UiHelpers2.joinWithParen("Enum(value=", this.value);
    }

    public EnumValue() {
        super(0);
    }
}
