/*
 * Mutable holder of title, subtitle, enabled flag, counter, position and score, with value
 * equality over all six fields.
 */
package app.ui;

import android.graphics.Point;

public final class ShareTargetState {
    public int counter;
    public int score;
    public Point position;
    public String title;
    public String subtitle;
    public boolean enabled;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ShareTargetState) {
                ShareTargetState other = (ShareTargetState) obj;
                // The strings and the position go through Preconditions.areEqual, while the ints
                // and the flag compare with ==.
                if (Preconditions.areEqual(this.title, other.title) && Preconditions.areEqual(this.subtitle, other.subtitle) && this.enabled == other.enabled && this.counter == other.counter
                        && Preconditions.areEqual(this.position, other.position) && this.score == other.score) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Mixes the same six fields that equals compares, multiplying by 31 between stages.
        int hash = (CollectionUtils4.scaledHash(this.title) + CommonHelpers.hashOrZero(this.subtitle)) * 31;
        int withFlags = (CommonHelpers.combineBoolean(this.enabled, hash) + this.counter) * 31;
        return CollectionUtils4.combineHash(this.position, withFlags) + this.score;
    }
}
