/*
 * Wraps a map; two holders are equal when identical or their maps match via
 * Preconditions.areEqual, and the hash is the map's.
 */
package app.ui;

public final class MapValueHolder2 {
    public java.util.Map values;

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof MapValueHolder2) {
                return Preconditions.areEqual(values, ((MapValueHolder2) o).values);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return values.hashCode();
    }
}
