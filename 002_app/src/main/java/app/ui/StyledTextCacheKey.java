/*
 * Combines a StyledTextKey, an optional line count and a slot number into one value-equality key;
 * two keys match only when all three parts match.
 */
package app.ui;

public final class StyledTextCacheKey {
    public final StyledTextKey key;
    public final Integer numLines;
    public final int slotId;

    public StyledTextCacheKey(StyledTextKey styledTextKey, Integer numLines, int slotId) {
        this.key = styledTextKey;
        this.numLines = numLines;
        this.slotId = slotId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StyledTextCacheKey)) {
            return false;
        }
        StyledTextCacheKey styledTextCacheKey = (StyledTextCacheKey) other;
        if (!this.key.equals(styledTextCacheKey.key) || !Checks.areEqual(this.numLines, styledTextCacheKey.numLines) || this.slotId != styledTextCacheKey.slotId) {
            return false;
        }
        return true;
    }

    /**
     * Sums the key and numLines hashes before scaling by 31, then adds slotId. For example, part
     * hashes 7 and 3 with slotId 2 give (7 + 3) * 31 + 2 = 312.
     */
    @Override
    public final int hashCode() {
        return (CollectionUtils4.hashOf(this.key) + HashUtils3.hashObject(this.numLines)) * 31 + this.slotId;
    }
}
