/*
 * Holds an immutable set of card display flags plus an index and a nullable ratio, with
 * value-based equality. The no-argument constructor and createDefault both give all flags false,
 * index 0 and a null ratio, so their results compare equal and hash alike.
 */
package app.ui;

public final class CardDisplayOptions {
    public final boolean isDraft;
    public final boolean isEnabled;
    public final boolean isHidden;
    public final boolean isLocked;
    public final boolean isMuted;
    public final boolean isPinned;
    public final boolean isSaved;
    public final boolean isShared;
    public final int index;
    public final Float ratio;

    /**
     * Parameters come in a different order from the field declarations (ratio, index, then
     * isPinned through isEnabled), so callers must follow this signature, not the field list.
     */
    public CardDisplayOptions(Float ratio, int index, boolean isPinned, boolean isMuted, boolean isHidden, boolean isSaved, boolean isShared, boolean isLocked, boolean isDraft, boolean isEnabled) {
        this.isPinned = isPinned;
        this.isMuted = isMuted;
        this.isHidden = isHidden;
        this.isSaved = isSaved;
        this.isShared = isShared;
        this.isLocked = isLocked;
        this.isDraft = isDraft;
        this.index = index;
        this.ratio = ratio;
        this.isEnabled = isEnabled;
    }

    public CardDisplayOptions() {
        this(null, 0, false, false, false, false, false, false, false, false);
    }

    /**
     * Each call returns a new instance, so compare it with equals, not ==.
     */
    public static CardDisplayOptions createDefault() {
        return new CardDisplayOptions(null, 0, false, false, false, false, false, false, false, false);
    }

    @Override
    public final boolean equals(Object obj) {
        // Identical references return true at once; otherwise only another CardDisplayOptions can
        // be equal, and ratio goes through Preconditions.areEqual because it is a boxed Float that
        // may be null.
        if (this != obj) {
            if (obj instanceof CardDisplayOptions) {
                CardDisplayOptions other = (CardDisplayOptions) obj;
                return this.isPinned == other.isPinned
                    && this.isMuted == other.isMuted
                    && this.isHidden == other.isHidden
                    && this.isSaved == other.isSaved
                    && this.isShared == other.isShared
                    && this.isLocked == other.isLocked
                    && this.isDraft == other.isDraft
                    && this.index == other.index
                    && Preconditions.areEqual(this.ratio, other.ratio)
                    && this.isEnabled == other.isEnabled;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds fields in the same order as equals with multiplier 31; Boolean.hashCode gives 1231
        // for true and 1237 for false, and a null ratio adds 0.
        int result = Boolean.hashCode(this.isPinned);
        result = result * 31 + Boolean.hashCode(this.isMuted);
        result = result * 31 + Boolean.hashCode(this.isHidden);
        result = result * 31 + Boolean.hashCode(this.isSaved);
        result = result * 31 + Boolean.hashCode(this.isShared);
        result = result * 31 + Boolean.hashCode(this.isLocked);
        result = result * 31 + Boolean.hashCode(this.isDraft);
        result = result * 31 + this.index;
        Float ratioValue = this.ratio;
        int ratioHash = ratioValue != null ? ratioValue.hashCode() : 0;
        result = result * 31 + ratioHash;
        return result * 31 + Boolean.hashCode(this.isEnabled);
    }
}
