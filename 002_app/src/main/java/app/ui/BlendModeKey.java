/*
 * Immutable value key that pairs a timestamp with a boxed blend-mode number, for use in hashed
 * collections.
 */
package app.ui;

public final class BlendModeKey {
    public final Integer blendMode;
    public final long timestamp;

    public BlendModeKey(long j, Integer num) {
        this.timestamp = j;
        this.blendMode = num;
    }

    /**
     * Hashes the timestamp first, then folds in the mode along with a label picked from it: 0
     * gives "SrcOver", 1 gives "Plus" and any other value gives "ColorDodge". blendMode must be
     * non-null because it is unboxed here.
     */
    @Override
    public final int hashCode() {
        long timestamp = this.timestamp;
        ColorValueCompanion companion = ColorValue3.DEFAULT;
        int result = LongHashUtils.hash(timestamp);
        int mode = this.blendMode.intValue();
        return InteropHelpers.hashCombine(mode != 0 ? mode != 1 ? "ColorDodge" : "Plus" : "SrcOver", mode, result);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BlendModeKey)) {
            return false;
        }
        BlendModeKey blendModeKey = (BlendModeKey) other;
        long timestamp = this.timestamp;
        long otherTimestamp = blendModeKey.timestamp;
        ColorValueCompanion companion = ColorValue3.DEFAULT;
        return timestamp == otherTimestamp && this.blendMode == blendModeKey.blendMode;
    }
}
