/*
 * Key of five public mutable fields (tag, version, label, items, flags) that equals compares one
 * by one.
 */
package app.ui;

import java.util.List;

public final class StateKey {
    public Integer tag;
    public Integer version;
    public String label = null;
    public List items = null;
    public Integer flags = null;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof StateKey)) {
                return false;
            }
            StateKey stateKey = (StateKey) obj;
            if (!Preconditions.areEqual(this.label, stateKey.label) || !Preconditions.areEqual(this.items, stateKey.items) || !Preconditions.areEqual(this.version, stateKey.version) || !Preconditions.areEqual(this.flags, stateKey.flags) || !Preconditions.areEqual(this.tag, stateKey.tag)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The label and items hashes are summed. The running value is then multiplied by 31 before
        // each of version, flags and tag is added.
        int hashOf = (((CollectionUtils4.hashCodeOf(this.label) + HashUtils3.hashOf(this.items)) * 31 + HashUtils3.hashOf(this.version)) * 31 + FlagHashHelper.hashOf(this.flags)) * 31;
        Integer num = this.tag;
        // A null tag adds 0, so the key hashes without calling TagHashHelper.
        return hashOf + (num != null ? TagHashHelper.hashOf(num) : 0);
    }
}
