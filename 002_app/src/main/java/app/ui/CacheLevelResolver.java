/*
 * Maps a requested ThreadItem3 level and a provided level to a Constants2 cache level, or to null
 * when none applies.
 */
package app.ui;

public abstract class CacheLevelResolver {
    /**
     * Ordinal 0 gives LEVEL_DISK for a DISK provider and LEVEL_NONE otherwise. Ordinal 1 gives
     * LEVEL_MEMORY for MEMORY or RENDER, and null otherwise. Ordinals 2 and 3 give null, and any
     * other ordinal throws.
     */
    public static final Integer resolveCacheLevel(ThreadItem3 requestedLevel, ThreadItem3 providedLevel) {
        int ordinal = requestedLevel.ordinal();
        if (ordinal == 0) {
            return providedLevel == ThreadItem3.DISK ? Constants2.LEVEL_DISK : Constants2.LEVEL_NONE;
        }
        if (ordinal != 1) {
            if (ordinal == 2 || ordinal == 3) {
                return null;
            }
            throw CollectionUtils4.createUnexpectedState();
        }
        if (providedLevel == ThreadItem3.MEMORY || providedLevel == ThreadItem3.RENDER) {
            return Constants2.LEVEL_MEMORY;
        }
        return null;
    }
}
