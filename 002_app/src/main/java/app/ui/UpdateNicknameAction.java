/*
 * Value object for a thread mutation that sets a user's nickname in a thread: thread id, target
 * user id and nickname.
 */
package app.ui;

public final class UpdateNicknameAction extends ThreadMutation {
    public String nickname;
    public String targetUserIgid;
    public String threadId;

    /**
     * Equal only when threadId, targetUserIgid and nickname all match under areEqual.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof UpdateNicknameAction) {
                UpdateNicknameAction updateNicknameAction = (UpdateNicknameAction) obj;
                if (Preconditions.areEqual(this.threadId, updateNicknameAction.threadId) && Preconditions.areEqual(this.targetUserIgid, updateNicknameAction.targetUserIgid) && Preconditions.areEqual(this.nickname, updateNicknameAction.nickname)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    /**
     * Seeds from threadId, adds targetUserIgid through addHash, then adds nickname's hash with no
     * further multiply.
     */
    @Override
    public final int hashCode() {
        return HashUtils3.nullableHash(this.nickname) + HashUtils3.addHash(this.targetUserIgid, CollectionUtils4.seedHash(this.threadId));
    }

    /**
     * Output looks like UpdateNickname(threadId=t1, targetUserIgid=u2, nickname=Sam).
     */
    @Override
    public final String toString() {
        String threadId = this.threadId;
        String targetUserIgid = this.targetUserIgid;
        return StringUtils.concatSeven("UpdateNickname(threadId=", threadId, ", targetUserIgid=", targetUserIgid, ", nickname=", this.nickname, ")");
    }
}
