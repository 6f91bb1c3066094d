/*
 * Holds one feed paging state: content, a cursor, more-items and loading flags, an optional error
 * code and metadata. The no-argument constructor gives a fresh state, while create fills every
 * field through the int constructor. equals and hashCode cover all six fields.
 */
package app.ui;

import redex.$StoreFenceHelper;

public final class FeedStateHolder {
    public StateContent content;
    public String cursor;
    public boolean hasMoreItems;
    public boolean isLoading;
    public Integer errorType;
    public StateMetadata metadata;

    /**
     * Unlike the int constructor, this one yields a not-yet-loaded state: an empty cursor,
     * hasMoreItems true, and nothing loading or failed.
     */
    public FeedStateHolder() {
        content = null;
        cursor = "";
        hasMoreItems = true;
        isLoading = false;
        errorType = null;
        metadata = null;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    public static final FeedStateHolder create(StateContent content, StateMetadata metadata, Integer errorType, String cursor, boolean hasMoreItems, boolean isLoading) {
        // The cursor must be non-null. The int constructor leaves every field at its Java default,
        // so each field has to be assigned below, including hasMoreItems, which would otherwise be
        // false.
        Preconditions.checkNotNull(cursor);
        FeedStateHolder holder = new FeedStateHolder(0);
        holder.content = content;
        holder.cursor = cursor;
        holder.hasMoreItems = hasMoreItems;
        holder.isLoading = isLoading;
        holder.errorType = errorType;
        holder.metadata = metadata;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return holder;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof FeedStateHolder)) return false;
        FeedStateHolder that = (FeedStateHolder) o;
        return Preconditions.areEqual(content, that.content)
            && Preconditions.areEqual(cursor, that.cursor)
            && hasMoreItems == that.hasMoreItems
            && isLoading == that.isLoading
            && errorType == that.errorType
            && Preconditions.areEqual(metadata, that.metadata);
    }

    @Override
    public final int hashCode() {
        int result = HashUtils3.hashOptional(content) * 31;
        result = HashUtils3.hashString(cursor, result);
        result = HashUtils3.hashBoolean(hasMoreItems, result);
        result = HashUtils3.hashBoolean(isLoading, result);
        int errorHash;
        // A null error hashes to 0. Otherwise the code is mapped to a name: 1 gives "LOAD_FAILED",
        // 2 gives "LOAD_MORE_FAILED", and any other value gives "MISSING_PROFILE_PODCAST". The
        // name and the code go to hashOf together; for example, errorType 2 passes
        // ("LOAD_MORE_FAILED", 2).
        if (errorType == null) {
            errorHash = 0;
        } else {
            int intValue = errorType.intValue();
            errorHash = EnumHashes.hashOf(intValue != 1 ? intValue != 2 ? "MISSING_PROFILE_PODCAST" : "LOAD_MORE_FAILED" : "LOAD_FAILED",
                    intValue);
        }
        // The error hash is added to the running value with no 31 step, and then metadata's hash
        // is folded in as the last term.
        return (result + errorHash) * 31 + HashUtils3.hashOptional(metadata);
    }

    // Leaves every field unset; used by create().
    public FeedStateHolder(int i) {}
}
