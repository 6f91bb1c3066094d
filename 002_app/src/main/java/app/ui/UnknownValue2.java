/*
 * Serializable inspectable value for an unknown kind, which holds a possibly null string. Its
 * equality, hash and string form depend on that string alone.
 */
package app.ui;

import com.facebook.flipper.plugins.uidebugger.model.InspectableValue;
import com.facebook.flipper.plugins.uidebugger.model.InspectableValue$Unknown$Companion;

import kotlinx.serialization.Serializable;

@Serializable
public final class UnknownValue2 extends InspectableValue {
    public static final InspectableValue$Unknown$Companion Companion = new InspectableValue$Unknown$Companion(0);
    public String value;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // Equal only to another UnknownValue2 whose string matches by Preconditions.areEqual.
            return ((obj instanceof UnknownValue2) && Preconditions.areEqual(value, ((UnknownValue2) obj).value)) ? true : false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        String str = value;
        // A null value hashes to 0, so this value class, unlike the others, can be hashed before
        // its value is set.
        return str == null ? 0 : str.hashCode();
    }

    @Override
    public final String toString() {
        return UiHelpers2.joinWithParen("Unknown(value=", value);
    }

    public UnknownValue2() {
        // The value starts null; the superclass is given 0.
        super(0);
    }

}
