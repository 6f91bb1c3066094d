/*
 * Models a boolean value for the Flipper UI debugger as a kotlinx-serializable InspectableValue,
 * compared and hashed by its single value field.
 */
package app.ui;

import com.facebook.flipper.plugins.uidebugger.model.InspectableValue;
import com.facebook.flipper.plugins.uidebugger.model.InspectableValue$Boolean$Companion;

import kotlinx.serialization.Serializable;

@Serializable
public final class InspectableBoolean extends InspectableValue {
    public static final InspectableValue$Boolean$Companion Companion = new InspectableValue$Boolean$Companion(0);
    public boolean value;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj instanceof InspectableBoolean) {
            InspectableBoolean other = (InspectableBoolean) obj;
            return this.value == other.value;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Follows Boolean.hashCode, so true gives 1231 and false gives 1237, which stays
        // consistent with equals comparing only value.
        return Boolean.hashCode(value);
    }

    @Override
    public final String toString() {
        return StringUtils.formatFields("Boolean(value=", ")", value);
    }

    public InspectableBoolean() {
        super(0);
    }
}
