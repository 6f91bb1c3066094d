/*
 * An immutable triple of an optional block, an optional override spec and an enabled flag, equal
 * only when all three match.
 */
package app.ui;

public final class StatePair {
    public final Block block;
    public final OverrideSpec overrideSpec;
    public final boolean enabled;

    public StatePair() {
        // Default: no block, no override spec, and disabled.
        this(null, null, false);
    }

    public StatePair(Block block, OverrideSpec overrideSpec, boolean enabled) {
        this.block = block;
        this.overrideSpec = overrideSpec;
        this.enabled = enabled;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof StatePair) {
                StatePair statePair = (StatePair) other;
                if (Preconditions.areEqual(this.block, statePair.block) && Preconditions.areEqual(this.overrideSpec, statePair.overrideSpec) && this.enabled == statePair.enabled) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses a 31-multiplier fold: the block hash times 31, plus the override spec hash, times
        // 31, then enabled mixed in. This covers the same three fields that equals compares.
        int hash = ((HashUtils3.hash(this.block) * 31) + HashUtils3.hashCodeOf(this.overrideSpec)) * 31;
        return CollectionUtils4.combineHash(this.enabled, hash);
    }
}
