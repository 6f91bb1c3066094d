/*
 * Key that pairs an owner with a timestamp. Two keys are equal when both fields match, with the
 * owner compared by reference. The hash mixes the owner hash with the timestamp hash multiplied by
 * 31, so equal keys always hash alike.
 */
package app.ui;

public final class TimestampedKey3 extends BaseBadgeModel {
    public KeyOwner owner;
    public long timestamp;

    @Override
    public final boolean equals(Object object) {
        if (this != object) {
            if (!(object instanceof TimestampedKey3)) {
                return false;
            }
            TimestampedKey3 timestampedKey = (TimestampedKey3) object;
            // The owner uses reference comparison, so distinct owner objects never match even if
            // they are equal.
            if (this.timestamp != timestampedKey.timestamp || this.owner != timestampedKey.owner) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return CollectionUtils4.hashWith(this.owner, CollectionUtils4.hashLong(this.timestamp) * 31);
    }
}
