/*
 * Value wrapper around a list of places. equals compares lists through Preconditions.areEqual, and
 * hashCode uses the list's own hashCode, which throws when places is null.
 */
package app.ui;

import java.util.List;

public final class MapCardData {
    public List places;

    @Override
    public final String toString() {
        return HashUtils3.describe("MapCardData(places=", this.places);
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof MapCardData) && Preconditions.areEqual(this.places, ((MapCardData) obj).places));
    }

    @Override
    public final int hashCode() {
        return this.places.hashCode();
    }
}
