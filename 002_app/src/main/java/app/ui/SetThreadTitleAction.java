/*
 * Value object for a thread mutation that renames a thread, holding the thread id and the new
 * title.
 */
package app.ui;

public final class SetThreadTitleAction extends ThreadMutation {
    public String threadId;
    public String title;

    /**
     * Equal only to another SetThreadTitleAction with the same threadId and title under areEqual.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof SetThreadTitleAction) {
                SetThreadTitleAction setThreadTitleAction = (SetThreadTitleAction) obj;
                if (Preconditions.areEqual(this.threadId, setThreadTitleAction.threadId) && Preconditions.areEqual(this.title, setThreadTitleAction.title)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    /**
     * Sums the seed hash of threadId and the hash of title, with no 31 multiplier between them.
     */
    @Override
    public final int hashCode() {
        return CollectionUtils4.seedHash(this.threadId) + HashUtils3.nullableHash(this.title);
    }

    /**
     * Output looks like SetThreadTitle(threadId=t1, title=Trip).
     */
    @Override
    public final String toString() {
        String threadId = this.threadId;
        String title = this.title;
        return StringUtils.concatFive("SetThreadTitle(threadId=", threadId, ", title=", title, ")");
    }
}
