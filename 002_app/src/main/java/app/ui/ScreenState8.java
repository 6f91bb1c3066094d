/*
 * Holds sixteen immutable screen-state values and produces changed instances instead of mutating
 * one. The central copy method merges an existing instance with new arguments under a sixteen-bit
 * mask, checks four of the merged values, and then calls the full constructor. The four narrower
 * copy helpers all delegate to it, passing null or false for every argument they do not take.
 * equals and hashCode both cover all sixteen fields, so instances built through different paths
 * compare equal when their values match.
 */
package app.ui;

public final class ScreenState8 {

    public final boolean isVisible;
    public final Integer loadState;
    public final SubListableList listParams;
    public final boolean isSelected;
    public final boolean isPinned;
    public final boolean isMuted;
    public final boolean isArchived;
    public final boolean isHidden;
    public final boolean isLocked;
    public final String query;
    public final QuestionFilter mode;
    public final QnALimitStatus sourceType;
    public final Anchor anchor;
    public final Integer totalCount;
    public final boolean isEditable;
    public final EventLogger13 sortKey;

    /**
     * The defaults are: mode ALL, load state Constants2.IDLE, list params Alignment7.DEFAULT and
     * sort key MediaType6.DEFAULT. Anchor, source type, total count and query are null, and all
     * eight flags are false. These values go straight to the constructor, so none of the checks in
     * copy runs on them.
     */
    public ScreenState8() {
        this(QuestionFilter.ALL, null, null, Constants2.IDLE, null, null, Alignment7.DEFAULT, MediaType6.DEFAULT, false, false, false, false, false, false, false, false);
    }

    /**
     * The object values come first and the eight flags last, in an order that differs from the
     * field declarations, so positional calls must follow this signature rather than the field
     * list. No argument is checked here; only copy validates.
     */
    public ScreenState8(QuestionFilter mode, Anchor anchor, QnALimitStatus sourceType, Integer loadState, Integer totalCount, String query, SubListableList listParams, EventLogger13 sortKey, boolean isVisible, boolean isSelected, boolean isPinned, boolean isMuted, boolean isArchived, boolean isHidden, boolean isLocked, boolean isEditable) {
        this.isVisible = isVisible;
        this.loadState = loadState;
        this.listParams = listParams;
        this.isSelected = isSelected;
        this.isPinned = isPinned;
        this.isMuted = isMuted;
        this.isArchived = isArchived;
        this.isHidden = isHidden;
        this.isLocked = isLocked;
        this.query = query;
        this.mode = mode;
        this.sourceType = sourceType;
        this.anchor = anchor;
        this.totalCount = totalCount;
        this.isEditable = isEditable;
        this.sortKey = sortKey;
    }

    /**
     * Whatever the holder returns is cast, so a holder carrying another type fails with
     * ClassCastException, and a null value fails when mode is read.
     */
    public static QuestionFilter modeOf(ValueHolder holder) {
        return ((ScreenState8) holder.getValue()).mode;
    }

    // Each set bit of mask takes that value from state instead of from the matching argument.
    public static ScreenState8 copy(QuestionFilter mode, Anchor anchor, QnALimitStatus sourceType, ScreenState8 state, Integer loadState, Integer totalCount, String query, SubListableList listParams, EventLogger13 sortKey, int mask, boolean isVisible, boolean isSelected, boolean isPinned, boolean isMuted, boolean isArchived, boolean isHidden, boolean isLocked, boolean isEditable) {
        // Bit values follow the field declaration order: 1 isVisible, 2 loadState, 4 listParams, 8
        // isSelected, 16 isPinned, 32 isMuted, 64 isArchived, 128 isHidden, 256 isLocked, 512
        // query, 1024 mode, 2048 sourceType, 4096 anchor, 8192 totalCount, 16384 isEditable, 32768
        // sortKey. A mask of 65535 keeps every field from state. A mask of 0 never reads state at
        // all.
        boolean newIsVisible = (mask & 1) != 0 ? state.isVisible : isVisible;
        Integer newLoadState = (mask & 2) != 0 ? state.loadState : loadState;
        SubListableList newListParams = (mask & 4) != 0 ? state.listParams : listParams;
        boolean newIsSelected = (mask & 8) != 0 ? state.isSelected : isSelected;
        boolean newIsPinned = (mask & 16) != 0 ? state.isPinned : isPinned;
        boolean newIsMuted = (mask & 32) != 0 ? state.isMuted : isMuted;
        boolean newIsArchived = (mask & 64) != 0 ? state.isArchived : isArchived;
        boolean newIsHidden = (mask & 128) != 0 ? state.isHidden : isHidden;
        boolean newIsLocked = (mask & 256) != 0 ? state.isLocked : isLocked;
        String newQuery = (mask & 512) != 0 ? state.query : query;
        QuestionFilter newMode = (mask & 1024) != 0 ? state.mode : mode;
        QnALimitStatus newSourceType = (mask & 2048) != 0 ? state.sourceType : sourceType;
        Anchor newAnchor = (mask & 4096) != 0 ? state.anchor : anchor;
        Integer newTotalCount = (mask & 8192) != 0 ? state.totalCount : totalCount;
        boolean newIsEditable = (mask & 16384) != 0 ? state.isEditable : isEditable;
        EventLogger13 newSortKey = (mask & 32768) != 0 ? state.sortKey : sortKey;
        // The checks see the merged values. An argument is ignored, null or not, whenever its bit
        // is set. When a bit is clear, a null argument reaches the check unchanged.
        Preconditions.requireNonNullValue(newLoadState);
        Preconditions.requireNonNull(newListParams);
        Preconditions.requireNonNullArgument(newMode);
        Preconditions.checkIndex(newSortKey, 15);
        return new ScreenState8(newMode, newAnchor, newSourceType, newLoadState, newTotalCount, newQuery, newListParams, newSortKey, newIsVisible, newIsSelected, newIsPinned, newIsMuted, newIsArchived, newIsHidden, newIsLocked, newIsEditable);
    }

    /**
     * Only mode and sortKey come from the caller, so the mask needs every other bit set to keep
     * the remaining fields; any clear bit resets its field to null or false. For example, mask
     * 31743 (65535 minus 1024 and 32768) keeps everything except mode and sortKey.
     */
    public static ScreenState8 copyWithModeAndSortKey(QuestionFilter mode, ScreenState8 state, EventLogger13 sortKey, int mask) {
        return copy(mode, null, null, state, null, null, null, null, sortKey, mask, false, false, false, false, false, false, false, false);
    }

    public static ScreenState8 copyWithSourceType(QnALimitStatus sourceType, ScreenState8 state) {
        // 63487 is 65535 minus 2048, so every bit except sourceType's is set. Fifteen fields come
        // from state, and only sourceType takes the argument, which may be null.
        return copy(null, null, sourceType, state, null, null, null, null, null, 63487, false, false, false, false, false, false, false, false);
    }

    /**
     * No values are supplied, so each clear bit resets its field: object fields to null and flags
     * to false. With mask 65535 the result has the same values as state. Clearing bit 2, 4 or 1024
     * hands a null load state, list params or mode to the checks in copy.
     */
    public static ScreenState8 copyWithFlags(ScreenState8 state, int mask) {
        return copy(null, null, null, state, null, null, null, null, null, mask, false, false, false, false, false, false, false, false);
    }

    /**
     * totalCount is applied only when bit 8192 is clear, and query only when bit 512 is clear. Any
     * other clear bit resets its field.
     */
    public static ScreenState8 copyWithCountAndQuery(ScreenState8 state, Integer totalCount, String query, int mask) {
        return copy(null, null, null, state, null, totalCount, query, null, null, mask, false, false, false, false, false, false, false, false);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ScreenState8)) {
            return false;
        }
        ScreenState8 other = (ScreenState8) obj;
        // listParams and sortKey are compared by calling equals on this instance's values. query,
        // anchor and totalCount, which copy never checks, go through Preconditions.areEqual. mode
        // and sourceType are compared by identity.
        return this.isVisible == other.isVisible && this.loadState == other.loadState && this.listParams.equals(other.listParams) && this.isSelected == other.isSelected && this.isPinned == other.isPinned && this.isMuted == other.isMuted && this.isArchived == other.isArchived && this.isHidden == other.isHidden && this.isLocked == other.isLocked && Preconditions.areEqual(this.query, other.query) && this.mode == other.mode && this.sourceType == other.sourceType && Preconditions.areEqual(this.anchor, other.anchor) && Preconditions.areEqual(this.totalCount, other.totalCount) && this.isEditable == other.isEditable && this.sortKey.equals(other.sortKey);
    }

    @Override
    public final int hashCode() {
        int visibleHash = TraversalMode.getHashCode(this.isVisible);
        int intValue = this.loadState.intValue();
        // The load state is turned into a label before mixing: 1 gives LOADING, 2 LOADED, 3 ERROR,
        // and anything else IDLE. Tracing 2: the first test (not 1) is true and the second (not 2)
        // is false, so LOADED is chosen. The label is passed together with the raw int.
        int result = HashUtils3.mixStateLabel(intValue != 1 ? intValue != 2 ? intValue != 3 ? "IDLE" : "ERROR" : "LOADED" : "LOADING", intValue, visibleHash);
        result = HashMixer.mixObject(this.listParams, result);
        result = HashUtils3.mixBoolean(this.isSelected, result);
        result = HashUtils3.mixBoolean(this.isPinned, result);
        result = HashUtils3.mixBoolean(this.isMuted, result);
        result = HashUtils3.mixBoolean(this.isArchived, result);
        result = HashUtils3.mixBoolean(this.isHidden, result);
        // query, sourceType, anchor and totalCount, the fields copy leaves unchecked, are hashed
        // through single-argument helpers and added in, and each sum is then scaled by 31.
        result = (HashUtils3.mixBoolean(this.isLocked, result) + HashUtils3.hashString(this.query)) * 31;
        result = (((HashMixer.mixObject(this.mode, result) + HashUtils3.hashObject(this.sourceType)) * 31 + HashUtils3.hashObject(this.anchor)) * 31 + HashUtils3.hashInteger(this.totalCount)) * 31;
        result = HashUtils3.mixBoolean(this.isEditable, result);
        // sortKey is mixed in last. Reordering any step changes every hash value, although
        // equality stays the same.
        return HashMixer.finishObject(this.sortKey, result);
    }
}
