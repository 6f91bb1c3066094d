/*
 * Value holder for one inbox thread with thirteen public mutable fields. equals and hashCode both
 * cover every field, so two rows match only when all thirteen agree. getSubtitle returns the
 * thread id, not the subtitle field.
 */
package app.ui;

import com.dalnera.common.typedurl.ImageUrl;

public final class InboxThreadRow implements InboxRow {
    public InboxSection section;
    public ThreadKind kind;
    public ImageUrl avatarUrl;
    public Boolean pinned;
    public Long timestamp;
    public String subtitle;
    public String preview;
    public String threadId;
    public String title;
    public SubListableList participants;
    public boolean muted;
    public boolean unread;
    public boolean verified;

    @Override
    public String getSubtitle() {
        // Returns threadId unchanged, so the result is null when threadId is unset.
        return this.threadId;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof InboxThreadRow) {
            InboxThreadRow other = (InboxThreadRow) obj;
            // Reference fields go through Preconditions.areEqual and the three booleans through
            // ==. A difference in any single field, including participants or section, makes the
            // rows unequal.
            return Preconditions.areEqual(this.threadId, other.threadId) && Preconditions.areEqual(this.timestamp, other.timestamp) && Preconditions.areEqual(this.title, other.title) && Preconditions.areEqual(this.subtitle, other.subtitle) && Preconditions.areEqual(this.avatarUrl, other.avatarUrl) && this.verified == other.verified && Preconditions.areEqual(this.pinned, other.pinned) && Preconditions.areEqual(this.participants, other.participants) && Preconditions.areEqual(this.preview, other.preview) && Preconditions.areEqual(this.kind, other.kind) && this.muted == other.muted && this.unread == other.unread && Preconditions.areEqual(this.section, other.section);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Covers the same thirteen fields as equals, folding them in step by step with the shared
        // hash helpers, so equal rows hash equally. Keep both methods in sync when adding a field.
        int result = (CollectionUtils4.hashOf(this.threadId) + ComposeSupport.hashOfNullable(this.timestamp)) * 31;
        int withTitle = ComposeSupport.mixHash(this.title, result);
        int withAvatar = (ComposeSupport.mixHash(this.subtitle, withTitle) + ComposeSupport.hashOfNullable(this.avatarUrl)) * 31;
        int withPreview = (((ComposeSupport.mixBooleanHash(this.verified, withAvatar) + ComposeSupport.hashOfNullable(this.pinned)) * 31 + ComposeSupport.hashOfNullable(this.participants)) * 31 + ComposeSupport.hashOfNullableString(this.preview)) * 31;
        int withKind = CollectionUtils4.hashOneNullable(this.kind, withPreview);
        int withMuted = ComposeSupport.mixBooleanHash(this.muted, withKind);
        int withUnread = ComposeSupport.mixBooleanHash(this.unread, withMuted);
        return CollectionUtils4.combineHash(this.section, withUnread);
    }
}
