/*
 * Value object for a thread mutation that removes administrators: a thread id plus a list of admin
 * ids, compared, hashed and printed by those two fields.
 */
package app.ui;

import java.util.List;

public final class RemoveAdminsAction extends ThreadMutation {
    public List adminIds;
    public String threadId;

    /**
     * Equal only to another RemoveAdminsAction whose threadId and adminIds both match, so it never
     * equals an AddAdminsAction with the same values.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof RemoveAdminsAction) {
                RemoveAdminsAction removeAdminsAction = (RemoveAdminsAction) obj;
                if (Preconditions.areEqual(this.threadId, removeAdminsAction.threadId) && Preconditions.areEqual(this.adminIds, removeAdminsAction.adminIds)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    /**
     * Seeds from threadId and mixes in adminIds, the same two fields that equals compares.
     */
    @Override
    public final int hashCode() {
        return CollectionUtils4.mixHash(this.adminIds, CollectionUtils4.seedHash(this.threadId));
    }

    @Override
    public final String toString() {
        String threadId = this.threadId;
        return HashUtils3.finishToString(this.adminIds, ", adminIds=", CollectionUtils4.startBuilder("RemoveAdmins(threadId=", threadId));
    }
}
