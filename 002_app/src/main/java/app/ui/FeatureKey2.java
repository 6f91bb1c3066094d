/*
 * Immutable key made of a label, a timestamp and an enabled flag, with equality and hashing over
 * all three fields so that equal keys hash alike.
 */
package app.ui;

import X.C4S;

public final class FeatureKey2 extends BaseKey {
    public final boolean enabled;
    public final String label;
    public final long timestamp;

    public FeatureKey2(long j, String str, boolean z) {
        C4S.A0Y(str);
        this.label = str;
        this.timestamp = j;
        this.enabled = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof FeatureKey2) {
            FeatureKey2 featureKey2 = (FeatureKey2) obj;
            return C4S.areEqual(this.label, featureKey2.label) && this.timestamp == featureKey2.timestamp && this.enabled == featureKey2.enabled;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.label.hashCode();
        long j = this.timestamp;
        // Combines with multiplier 31: first the label hash, then the long timestamp folded to an
        // int by xoring its two halves, then the flag's hash.
        return Boolean.hashCode(this.enabled) + ((((int) (j ^ (j >>> 32))) + (hashCode * 31)) * 31);
    }
}
