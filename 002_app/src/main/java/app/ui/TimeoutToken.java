/*
 * Keyed timer entry whose equality and hash depend only on key, so two tokens with the same key
 * but different timers or enabled flags are equal.
 */
package app.ui;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

public final class TimeoutToken {
    public String key;
    public EffectChainBuilder timer;
    public boolean enabled;

    public long remainingMicros() {
        // A negative reading such as -5 is returned as Long.MAX_VALUE. Zero and positive readings
        // pass through unchanged.
        long remaining = this.timer.remaining(TimeUnit.MICROSECONDS);
        return remaining < 0 ? Long.MAX_VALUE : remaining;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || !HashUtils3.isSameClass(this, obj)) {
            return false;
        }
        return Preconditions.areEqual(this.key, ((TimeoutToken) obj).key);
    }

    public int hashCode() {
        return Arrays.hashCode(new Object[]{this.key});
    }
}
