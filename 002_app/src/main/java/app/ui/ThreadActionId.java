/*
 * ContentType identified by id and threadKey, with equals and hashCode over those two fields. Both
 * fields are mutable, so changing one after the instance is used as a hash key changes its hash.
 */
package app.ui;

public final class ThreadActionId implements ContentType {
    public String id;
    public SubListableList threadKey;

    @Override
    public final String getId() {
        return this.id;
    }

    @Override
    public final SubListableList getThreadKey() {
        return this.threadKey;
    }

    @Override
    public final String getValueString() {
        // Returns the four-letter text "null", not a null reference, so callers never get null
        // from this method.
        return "null";
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ThreadActionId) {
                ThreadActionId threadActionId = (ThreadActionId) obj;
                if (Preconditions.areEqual(this.id, threadActionId.id) && Preconditions.areEqual(this.threadKey, threadActionId.threadKey)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return CollectionUtils4.finishHash(this.threadKey, HashUtils3.hashOrZero(this.id) * 31);
    }
}
