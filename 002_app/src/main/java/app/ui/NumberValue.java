/*
 * Serializable inspectable value that holds a Number. Its equality, hash and string form depend on
 * that value alone.
 */
package app.ui;

import com.facebook.flipper.plugins.uidebugger.model.InspectableValue;
import com.facebook.flipper.plugins.uidebugger.model.InspectableValue$Number$Companion;

import kotlinx.serialization.Serializable;

@Serializable
public final class NumberValue extends InspectableValue {
    public static final InspectableValue$Number$Companion Companion = new InspectableValue$Number$Companion(0);
    public Number value;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // Equal only to another NumberValue whose value matches by Preconditions.areEqual.
            return ((obj instanceof NumberValue) && Preconditions.areEqual(value, ((NumberValue) obj).value)) ? true : false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // Needs value to be set: unlike UnknownValue2, there is no null check before hashCode.
        return value.hashCode();
    }

    @Override
    public final String toString() {
        return HashUtils3.describe("Number(value=", value);
    }

    public NumberValue() {
        // The value stays null until it is assigned; the superclass is given 0.
        super(0);
    }

}
