/*
 * Holds one thread row: eight final fields plus a participants list that can be reassigned. equals
 * and hashCode use all nine fields. The static nextParticipant helper takes the participant of the
 * next iterator element, which is how ThreadListComparator collects thread ids.
 */
package app.ui;

import java.util.Iterator;
import java.util.List;

public final class ThreadParticipantsState implements ThreadListItem {
    public final DirectThreadSummary participant;
    public final boolean muted;
    public final boolean pinned;
    public final String title;
    public final String subtitle;
    public final String url;
    public List participants;
    public final SenderInfo sender;
    public final ThreadInfo thread;

    /**
     * The argument order differs from the field order: thread and participant come first, and
     * muted and pinned come last.
     */
    public ThreadParticipantsState(ThreadInfo thread, DirectThreadSummary participant, SenderInfo sender, String title,
            String subtitle, String url, List participants, boolean muted, boolean pinned) {
        this.participant = participant;
        this.muted = muted;
        this.pinned = pinned;
        this.title = title;
        this.subtitle = subtitle;
        this.url = url;
        this.participants = participants;
        this.sender = sender;
        this.thread = thread;
    }

    /**
     * Advances the iterator and casts the element. An element that is not a
     * ThreadParticipantsState throws ClassCastException, and an exhausted iterator throws as
     * Iterator.next does. A null participant is returned as null.
     */
    public static DirectThreadSummary nextParticipant(Iterator it) {
        return ((ThreadParticipantsState) it.next()).participant;
    }

    @Override
    public final SenderInfo getSender() {
        return this.sender;
    }

    @Override
    public final ThreadInfo getThread() {
        return this.thread;
    }

    /**
     * Returns the stored list itself, so a caller who changes it also changes this row's equality
     * and hash.
     */
    @Override
    public final List getParticipants() {
        return this.participants;
    }

    @Override
    public final String getSubtitle() {
        return this.subtitle;
    }

    @Override
    public final String getTitle() {
        return this.title;
    }

    @Override
    public final String getUrl() {
        return this.url;
    }

    @Override
    public final boolean isPinned() {
        return this.pinned;
    }

    @Override
    public final boolean isMuted() {
        return this.muted;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ThreadParticipantsState) {
                ThreadParticipantsState other = (ThreadParticipantsState) obj;
                // Every field takes part, so two rows that differ only in muted or pinned are
                // unequal. participants is compared through its own equals method, so it must be
                // non-null in this object.
                return Preconditions.areEqual(this.participant, other.participant) && this.muted == other.muted
                        && this.pinned == other.pinned && Preconditions.areEqual(this.title, other.title)
                        && Preconditions.areEqual(this.subtitle, other.subtitle)
                        && Preconditions.areEqual(this.url, other.url) && this.participants.equals(other.participants)
                        && Preconditions.areEqual(this.sender, other.sender)
                        && Preconditions.areEqual(this.thread, other.thread);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the same order as equals, multiplying the running value by 31
        // between most steps. Each field is hashed by a helper, so equal rows get equal hashes
        // only if each helper agrees with the equality check used for that field.
        int hash = HashUtils3.hashOf(this.participant) * 31;
        int hashWithMuted = HashUtils3.hashBoolean(this.muted, hash);
        int hashWithText = (((HashUtils3.hashBoolean(this.pinned, hashWithMuted) + HashUtils3.hashString(this.title)) * 31
                + HashUtils3.hashString(this.subtitle)) * 31 + HashUtils3.hashString(this.url)) * 31;
        return (CollectionUtils4.hashList(this.participants, hashWithText) + HashUtils3.hashOf(this.sender)) * 31
                + HashUtils3.hashOfNullable(this.thread);
    }
}
