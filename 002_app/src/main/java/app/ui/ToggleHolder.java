/*
 * Value object pairing an enabled flag with a LayoutState2, readable through getters, by integer
 * field key, or as a map built by FieldValuesHelper.
 */
package app.ui;

import java.util.Map;

public final class ToggleHolder extends ObjectBase implements ToggleState {
    public LayoutState2 value;
    public boolean enabled;

    @Override
    public final boolean isEnabled() {
        return enabled;
    }

    @Override
    public final LayoutState2 getValue() {
        return value;
    }

    // keys are hashes of the field names
    @Override
    public final Object getFieldValue(int i) {
        // The boolean is returned boxed, and an unknown key throws rather than returning null.
        switch (i) {
            case -1609594047:
                return isEnabled();
            case 1998070469:
                return getValue();
            default:
                throw ChangeTracker.unknownFieldException(i);
        }
    }

    @Override
    public final Map getFieldValues() {
        return FieldValuesHelper.toMap(this);
    }

    @Override
    public final int hashCode() {
        // Combines the same two fields that equals checks, so equal holders get the same hash.
        return MapUtils.hashBoolean(enabled) + ChangeTracker.hashCodeOrZero(value);
    }

    public ToggleHolder(String typeName) {
        super(typeName);
    }

    @Override
    public final boolean equals(Object obj) {
        // The same instance is equal at once; otherwise the other object must be a ToggleHolder
        // with the same flag and an equal value.
        if (this != obj) {
            if (obj instanceof ToggleHolder) {
                ToggleHolder toggleHolder = (ToggleHolder) obj;
                if (enabled == toggleHolder.enabled && Preconditions.areEqual(value, toggleHolder.value)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
}
