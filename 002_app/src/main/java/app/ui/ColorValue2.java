/*
 * Holds a Color value as a serializable InspectableValue whose equality, hash and text form depend
 * only on that field.
 */
package app.ui;

import com.facebook.flipper.plugins.uidebugger.model.Color;
import com.facebook.flipper.plugins.uidebugger.model.InspectableValue;
import com.facebook.flipper.plugins.uidebugger.model.InspectableValue$Color$Companion;

import kotlinx.serialization.Serializable;

@Serializable
public final class ColorValue2 extends InspectableValue {
    public static final InspectableValue$Color$Companion Companion = new InspectableValue$Color$Companion(0);
    public Color value;

    @Override
    public final boolean equals(Object obj) {
        // Identity short-cuts to true. Otherwise the other object must be a ColorValue2 whose
        // value Preconditions.areEqual accepts.
        if (this != obj) {
            if (obj instanceof ColorValue2) {
                ColorValue2 colorValue2 = (ColorValue2) obj;
                if (Preconditions.areEqual(this.value, colorValue2.value)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes only value, so equal instances hash alike. The field must be non-null when this
        // runs.
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        // The text begins with "Color(value=" and is completed by HashUtils3.buildToString.
        return HashUtils3.buildToString("Color(value=", this.value);
    }

    public ColorValue2() {
        super(0);
    }
}
