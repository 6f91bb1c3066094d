/*
 * Field value that wraps a map and equals another when their maps are equal.
 */
package app.ui;

public final class MapBackedValue implements FieldValue {
    public java.util.Map map;

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof MapBackedValue) {
                MapBackedValue other = (MapBackedValue) obj;
                if (Preconditions.areEqual(this.map, other.map)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Dereferences map directly, so map must be non-null before hashing.
        return this.map.hashCode();
    }
}
