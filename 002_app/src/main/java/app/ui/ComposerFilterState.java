/*
 * An immutable value holding the selected attachment kinds, the supported kinds and a showDate
 * flag, compared and hashed by all three fields.
 */
package app.ui;

public final class ComposerFilterState {
    public final SubListableList filterType;
    public final SubListableList supportedFilterTypes;
    public final boolean showDate;

    public ComposerFilterState() {
        // Default state: ATTACHMENTS selected, DICTATE as the only supported kind, and no date
        // shown.
        this(ImmutableListFactory.of(new AttachmentKind[]{AttachmentKind.ATTACHMENTS}), ImmutableListFactory.of(new AttachmentKind[]{AttachmentKind.DICTATE}), false);
    }

    public ComposerFilterState(SubListableList filterType, SubListableList supportedFilterTypes, boolean showDate) {
        // Both lists are checked for null before assignment. showDate needs no check because it is
        // a primitive.
        Preconditions.requireNonNull(filterType);
        Preconditions.requireNonNullValue(supportedFilterTypes);
        this.filterType = filterType;
        this.supportedFilterTypes = supportedFilterTypes;
        this.showDate = showDate;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ComposerFilterState) {
                ComposerFilterState composerFilterState = (ComposerFilterState) other;
                if (this.filterType.equals(composerFilterState.filterType) && this.supportedFilterTypes.equals(composerFilterState.supportedFilterTypes) && this.showDate == composerFilterState.showDate) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = CollectionUtils4.hashOf(this.filterType);
        // Folds the two list hashes and a seed, multiplies by 31, then mixes in showDate, so
        // hashCode covers the same three fields that equals compares.
        int combined = (CollectionUtils4.hashOf(this.supportedFilterTypes, hash) + HashSeed.seed()) * 31;
        return CollectionUtils4.combineHash(this.showDate, combined);
    }
}
