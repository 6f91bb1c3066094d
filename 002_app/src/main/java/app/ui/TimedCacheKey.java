/*
 * Cache key identified by timeout, TimeUnit and flags, and equals compares exactly these three.
 * hashCode folds timeout with flags times 31 through ChangeTracker.hashLong, then combines the
 * unit through HashCodes.combine. index is carried but takes no part in equality or hashing.
 */
package app.ui;

import java.util.concurrent.TimeUnit;

public final class TimedCacheKey extends CacheKeyBase {
    public int index;
    public long timeout;
    public TimeUnit unit;
    public short flags;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof TimedCacheKey) {
                TimedCacheKey timedCacheKey = (TimedCacheKey) obj;
                if (this.flags != timedCacheKey.flags || this.timeout != timedCacheKey.timeout) {
                    return false;
                }
                if (this.unit != timedCacheKey.unit) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int iHashLong = ChangeTracker.hashLong(this.timeout, this.flags * 31);
        return HashCodes.combine(this.unit, iHashLong);
    }
}
