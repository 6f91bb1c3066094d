/*
 * Serializable boolean condition made of a key, a value and a priority, with value equality over
 * all three fields. Its hash mixes the key hash with the value and then adds the priority, so
 * equal objects hash alike.
 */
package app.ui;

import com.dalnera.mainfeed.network.prefetch.BackgroundPrefetchPersonalizationDecider$BooleanCondition$Companion;

import kotlinx.serialization.Serializable;

@Serializable
public final class BackgroundPrefetchBooleanCondition {
    public static final BackgroundPrefetchPersonalizationDecider$BooleanCondition$Companion Companion = new BackgroundPrefetchPersonalizationDecider$BooleanCondition$Companion(0);
    public int priority;
    public String key;
    public String value;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof BackgroundPrefetchBooleanCondition) {
                BackgroundPrefetchBooleanCondition backgroundPrefetchBooleanCondition = (BackgroundPrefetchBooleanCondition) obj;
                return Checks.areEqual(this.key, backgroundPrefetchBooleanCondition.key) && Checks.areEqual(this.value, backgroundPrefetchBooleanCondition.value) && this.priority == backgroundPrefetchBooleanCondition.priority;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int keyHash = CommonUtils.hashOrZero(this.key);
        // Example: two conditions that differ only in priority, 1 against 2, get hashes exactly
        // one apart, because priority is added last.
        return MiscUtils.mixHash(this.value, keyHash) + this.priority;
    }
}
