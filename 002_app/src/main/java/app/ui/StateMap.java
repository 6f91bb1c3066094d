/*
 * Wraps a single map, delegating equality and hashing to it, and starts from the shared empty map.
 */
package app.ui;

import redex.$StoreFenceHelper;

public final class StateMap {
    public java.util.Map values;

    public StateMap() {
        this.values = EmptyMap.INSTANCE;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    @Override
    public final boolean equals(Object obj) {

        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StateMap) || !Preconditions.areEqual(this.values, ((StateMap) obj).values)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {

        // Hashing the map directly keeps equal wrappers hashing alike, but a null map left by the
        // uninitialized constructor throws here.
        return this.values.hashCode();
    }

    // Creates an instance without initializing its fields.
    public StateMap(int i) {}
}
