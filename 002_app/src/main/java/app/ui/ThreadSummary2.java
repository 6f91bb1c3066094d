/*
 * Immutable summary of a thread: id, display name, subtitle, avatar url and a pinned flag.
 */
package app.ui;

import X.C4S;

public final class ThreadSummary2 {
    public final String subtitle;
    public final String avatarUrl;
    public final String threadId;
    public final String displayName;
    public final boolean isPinned;

    /**
     * The argument order differs from the field order. threadId and displayName are checked before
     * assignment, while subtitle and avatarUrl are stored as given.
     */
    public ThreadSummary2(String threadId, String displayName, String subtitle, String avatarUrl, boolean isPinned) {
        C4S.A0Y(threadId);
        C4S.A0Z(displayName);
        this.threadId = threadId;
        this.displayName = displayName;
        this.isPinned = isPinned;
        this.subtitle = subtitle;
        this.avatarUrl = avatarUrl;
    }
}
