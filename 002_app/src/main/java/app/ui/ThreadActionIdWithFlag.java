/*
 * ContentType carrying an id, a threadKey and a boolean. equals requires all three to match, and
 * hashCode folds in id, then threadKey, then value through the HashUtils3 and CollectionUtils4
 * helpers.
 */
package app.ui;

public final class ThreadActionIdWithFlag implements ContentType {
    public String id;
    public SubListableList threadKey;
    public boolean value;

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
        // Yields "true" or "false"; two instances that differ only in value are unequal and also
        // print differently here.
        return String.valueOf(this.value);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ThreadActionIdWithFlag) {
                ThreadActionIdWithFlag flag = (ThreadActionIdWithFlag) obj;
                if (Preconditions.areEqual(this.id, flag.id) && Preconditions.areEqual(this.threadKey, flag.threadKey) && this.value == flag.value) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return CollectionUtils4.finishBooleanHash(this.value, CollectionUtils4.mixHash(this.threadKey, HashUtils3.hashOrZero(this.id) * 31));
    }
}
