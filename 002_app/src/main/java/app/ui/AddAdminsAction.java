/*
 * Value object for a thread mutation that adds administrators: a thread id plus a list of admin
 * ids, compared, hashed and printed by those two fields.
 */
package app.ui;

import java.util.List;

public final class AddAdminsAction extends ThreadMutation {
    public List adminIds;
    public String threadId;

    /**
     * Equal only to another AddAdminsAction whose threadId and adminIds both match under
     * Preconditions.areEqual; any other type, including other ThreadMutation subclasses, is
     * unequal.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof AddAdminsAction) {
                AddAdminsAction addAdminsAction = (AddAdminsAction) obj;
                if (Preconditions.areEqual(this.threadId, addAdminsAction.threadId) && Preconditions.areEqual(this.adminIds, addAdminsAction.adminIds)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    /**
     * Seeds the hash from threadId, then mixes in adminIds, the same two fields that equals
     * compares.
     */
    @Override
    public final int hashCode() {
        return CollectionUtils4.mixHash(this.adminIds, CollectionUtils4.seedHash(this.threadId));
    }

    @Override
    public final String toString() {
        String threadId = this.threadId;
        return HashUtils3.finishToString(this.adminIds, ", adminIds=", CollectionUtils4.startBuilder("AddAdmins(threadId=", threadId));
    }
}
