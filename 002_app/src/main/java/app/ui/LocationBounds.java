/*
 * Immutable value pairing a ReplyKind and a SubListableList with an optional latitude and
 * longitude, compared and hashed over all four fields.
 */
package app.ui;

public final class LocationBounds {
    public final ReplyKind type;
    public final Double latitude;
    public final Double longitude;
    public final SubListableList kind;

    public LocationBounds(ReplyKind type, Double latitude, Double longitude, SubListableList kind) {
        // kind is the only argument checked here.
        Preconditions.checkArgNotNull(kind);
        this.type = type;
        this.latitude = latitude;
        this.longitude = longitude;
        this.kind = kind;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LocationBounds)) {
            return false;
        }
        LocationBounds other = (LocationBounds) obj;
        // type is compared by identity; the boxed coordinates go through areEqual, and kind.equals
        // relies on the constructor check.
        return this.type == other.type
                && Preconditions.areEqual(this.latitude, other.latitude)
                && Preconditions.areEqual(this.longitude, other.longitude)
                && this.kind.equals(other.kind);
    }

    @Override
    public final int hashCode() {
        // The type and latitude hashes are summed and scaled by 31, then the longitude hash is
        // added and the total scaled again, and kind folds in last.
        int h = ((CollectionUtils4.hashEnum(this.type) + HashUtils3.hashNullableValue(this.latitude)) * 31 + HashUtils3.hashNullableObject(this.longitude)) * 31;
        return CollectionUtils4.hashObjectTail(this.kind, h);
    }
}
