/*
 * Value object for a share request, with equals and hashCode over the same twelve fields in the
 * same order. Adding a field to one without the other would let equal objects hash differently.
 */
package app.ui;

public final class ShareRequestState {
    public String shareMessage;
    public String shareSource;
    public String shareTitle;
    public String shareUrl;
    public String surfaceId;
    public MetaStateHolder metaState;
    public String threadId;
    public Long timestamp;
    public String userId;
    public boolean isDismissed;
    public boolean isPinned;
    public boolean isSilent;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShareRequestState)) {
            return false;
        }
        ShareRequestState state = (ShareRequestState) other;
        // Any mismatch returns false at once; string, Long and metaState fields use
        // Preconditions.areEqual, while booleans compare with !=.
        if (!Preconditions.areEqual(userId, state.userId)
                || !Preconditions.areEqual(shareMessage, state.shareMessage)
                || !Preconditions.areEqual(shareUrl, state.shareUrl)
                || !Preconditions.areEqual(shareTitle, state.shareTitle)
                || !Preconditions.areEqual(threadId, state.threadId)
                || isSilent != state.isSilent
                || !Preconditions.areEqual(surfaceId, state.surfaceId)
                || isPinned != state.isPinned
                || !Preconditions.areEqual(timestamp, state.timestamp)
                || !Preconditions.areEqual(shareSource, state.shareSource)
                || !Preconditions.areEqual(metaState, state.metaState)
                || isDismissed != state.isDismissed) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is seeded from userId, and each later field is added and multiplied by 31;
        // boolean fields go through hashBoolean, which takes the running hash as input.
        int hash = CollectionUtils4.hashStringSeed(userId);
        hash = (hash + HashUtils3.hashString(shareMessage)) * 31;
        hash = (hash + HashUtils3.hashString(shareUrl)) * 31;
        hash = (hash + HashUtils3.hashString(shareTitle)) * 31;
        hash = (hash + HashUtils3.hashString(threadId)) * 31;
        hash = (HashUtils3.hashBoolean(isSilent, hash) + HashUtils3.hashString(surfaceId)) * 31;
        // timestamp is a boxed Long and may be null, so it goes through hashNullable.
        hash = (HashUtils3.hashBoolean(isPinned, hash) + HashUtils3.hashNullable(timestamp)) * 31;
        hash = (hash + HashUtils3.hashString(shareSource)) * 31;
        hash = (hash + HashUtils3.hashObject(metaState)) * 31;
        // The last boolean uses the seeded helper, and its result is returned without another
        // multiply.
        hash = CollectionUtils4.hashBooleanWithSeed(isDismissed, hash);
        return hash;
    }
}
