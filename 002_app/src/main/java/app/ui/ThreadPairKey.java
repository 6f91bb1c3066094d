/*
 * Value key for a thread id plus two user lists, compared field by field.
 */
package app.ui;

public final class ThreadPairKey {
    public String threadId;
    public SubListableList primaryUser;
    public SubListableList secondaryUser;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ThreadPairKey) {
            ThreadPairKey other = (ThreadPairKey) obj;
            if (C4S.areEqual(this.threadId, other.threadId)
                    && C4S.areEqual(this.secondaryUser, other.secondaryUser)
                    && C4S.areEqual(this.primaryUser, other.primaryUser)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash chains threadId, then secondaryUser, then primaryUser, the same three fields
        // equals compares, so equal keys hash equally.
        int result = CollectionUtils4.startHash(this.threadId);
        result = CollectionUtils4.mixHash(this.secondaryUser, result);
        return CollectionUtils4.finishHash(this.primaryUser, result);
    }
}
