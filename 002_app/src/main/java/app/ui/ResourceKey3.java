/*
 * Key of owner, position and key string with matching equals and hashCode.
 */
package app.ui;

public final class ResourceKey3 {
    public OwnerRef owner;
    public int position;
    public String key;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ResourceKey3) {
                ResourceKey3 other = (ResourceKey3) obj;
                // owner is matched by reference, not by equals.
                if (this.owner == other.owner && this.position == other.position && Preconditions.areEqual(this.key, other.key)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A 31-multiplier chain; owner hash 2, position 3 and key hash 5 give (62 + 3) * 31 + 5 =
        // 2020.
        return (HashUtils3.hashObject(this.owner) * 31 + this.position) * 31 + HashUtils3.hashNullableString(this.key);
    }
}
