/*
 * Holds the fields that identify one tracking record: category, source, key, label, time bounds,
 * extras, expiry and code. Two keys are equal when all nine fields match. Category and source are
 * compared by reference, the long times directly, and the nullable fields through
 * Preconditions.areEqual. hashCode combines the same nine fields, so keys that are equal by these
 * rules can serve as map or set keys.
 */
package app.ui;

import android.os.Bundle;

public final class TrackingKey extends TrackingBase {
    public long endMillis;
    public Bundle extras;
    public long startMillis;
    public TrackingSource source;
    public TrackingCategory category;
    public String key;
    public String label;
    public Long expiryMillis;
    public Integer code;

    @Override
    public final boolean equals(Object obj) {
        // Identical references short-circuit to true before any field is compared.
        if (this != obj) {
            if (obj instanceof TrackingKey) {
                TrackingKey trackingKey = (TrackingKey) obj;
                if (this.category == trackingKey.category && this.startMillis == trackingKey.startMillis && Preconditions.areEqual(this.key, trackingKey.key) && Preconditions.areEqual(this.label, trackingKey.label) && this.endMillis == trackingKey.endMillis && this.source == trackingKey.source && Preconditions.areEqual(this.extras, trackingKey.extras) && Preconditions.areEqual(this.expiryMillis, trackingKey.expiryMillis) && Preconditions.areEqual(this.code, trackingKey.code)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starting from category's hash, the value folds in startMillis, key, label, endMillis,
        // source, extras, expiryMillis and code, multiplying by 31 between groups.
        return HashUtils3.hashBoxed(this.code) + ((HashUtils3.hashObject(this.expiryMillis) + ((HashUtils3.hashObject(this.extras) + ((ModelHelpers.hashLongCombine(this.endMillis, (HashUtils3.hashString(this.label) + HashUtils3.combineString(this.key, ModelHelpers.hashLongCombine(this.startMillis, CollectionUtils4.hashOf(this.category)))) * 31) + HashUtils3.hashObject(this.source)) * 31)) * 31)) * 31);
    }
}
