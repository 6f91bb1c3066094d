/*
 * Serializable inspectable value that holds a text string. Its equality, hash and string form
 * depend on that string alone, and toString is built by UiHelpers2.joinWithParen.
 */
package app.ui;

import com.facebook.flipper.plugins.uidebugger.model.InspectableValue;
import com.facebook.flipper.plugins.uidebugger.model.InspectableValue$Text$Companion;

import kotlinx.serialization.Serializable;

@Serializable
public final class TextValue5 extends InspectableValue {
    public static final InspectableValue$Text$Companion Companion = new InspectableValue$Text$Companion(0);
    public String value;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // Equal only to another TextValue5 whose string matches by Preconditions.areEqual.
            return ((obj instanceof TextValue5) && Preconditions.areEqual(value, ((TextValue5) obj).value)) ? true : false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // Needs a non-null value; UnknownValue2 checks for null here instead.
        return value.hashCode();
    }

    @Override
    public final String toString() {
        return UiHelpers2.joinWithParen("Text(value=", value);
    }

    public TextValue5() {
        // The value starts null; the superclass is given 0.
        super(0);
    }

}
