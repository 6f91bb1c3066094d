/*
 * Immutable key made of a timestamp, a label, an owner and an origin. equals and hashCode both
 * cover all four fields, so keys built from the same values match in hash-based collections.
 */
package app.ui;

public final class EventKey {
    public final Long timestamp;
    public final String label;
    public final EventOwner owner;
    public final EventOrigin origin;

    public EventKey() {
        // The no-argument form leaves every part of the key null.
        this(null, null, null, null);
    }

    /**
     * Parameters arrive in the order origin, owner, timestamp, label, which differs from the field
     * order, so callers must pass them in this order.
     */
    public EventKey(EventOrigin origin, EventOwner owner, Long timestamp, String label) {
        this.timestamp = timestamp;
        this.label = label;
        this.owner = owner;
        this.origin = origin;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof EventKey)) {
                return false;
            } else {
                EventKey key = (EventKey) other;
                if (!Preconditions.areEqual(this.timestamp, key.timestamp) || !Preconditions.areEqual(this.label, key.label) || !Preconditions.areEqual(this.owner, key.owner) || !Preconditions.areEqual(this.origin, key.origin)) {
                    return false;
                }
            }
        }

        return true;
    }

    @Override
    public int hashCode() {
        return ((HashUtils3.hashNullableObject(this.timestamp) * 31 + HashUtils3.hashString(this.label)) * 31 + HashUtils3.hashNullableObject(this.owner)) * 31 + HashUtils3.hashObjectOrZero(this.origin);
    }
}
