/*
 * Holds one map; equals compares the held maps through Preconditions.areEqual, and hashCode
 * returns the map's own hashCode.
 */
package app.ui;

public final class MapValueHolder {
    public java.util.Map mapValue;

    @Override
    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof MapValueHolder) && Preconditions.areEqual(this.mapValue, ((MapValueHolder) obj).mapValue));
    }

    @Override
    public final int hashCode() {
        return this.mapValue.hashCode();
    }
}
