/*
 * Value object for a thread mutation that removes one participant, identified by a thread id and a
 * participant id.
 */
package app.ui;

public final class RemoveParticipantAction extends ThreadMutation {
    public String participantId;
    public String threadId;

    /**
     * Equal only to another RemoveParticipantAction whose threadId and participantId both match
     * under areEqual.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof RemoveParticipantAction) {
                RemoveParticipantAction removeParticipantAction = (RemoveParticipantAction) obj;
                if (Preconditions.areEqual(this.threadId, removeParticipantAction.threadId) && Preconditions.areEqual(this.participantId, removeParticipantAction.participantId)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    /**
     * Seeds from threadId, then mixes in participantId through the string-specific mixer.
     */
    @Override
    public final int hashCode() {
        return CollectionUtils4.mixStringHash(this.participantId, CollectionUtils4.seedHash(this.threadId));
    }

    /**
     * Output looks like RemoveParticipant(threadId=t1, participantId=p2); null fields are inserted
     * as given.
     */
    @Override
    public final String toString() {
        String threadId = this.threadId;
        String participantId = this.participantId;
        return StringUtils.concatFive("RemoveParticipant(threadId=", threadId, ", participantId=", participantId, ")");
    }
}
