/*
 * MessageItem that carries a source key, a category, a label, extra info, a timestamp and pinned,
 * muted, archived and featured flags. copyWithSource rebinds an item to another item's owner and
 * thread while carrying over every other value.
 */
package app.ui;

public final class ThreadSourceItem extends MessageItem implements SourceProvider {

    public final String categoryId;

    public final String extraInfo;

    public final String label;

    public final String sourceKey;

    public ThreadSourceItem(MessageOwner messageOwner, ThreadRef threadRef, TimezoneUiState timezoneUiState, String str, String str2, String str3, String str4, String str5, String str6, String str7, String str8, long j, boolean z, boolean z2, boolean z3, boolean z4) {
        // requireValidArgs runs while super's arguments are evaluated, so str, str2 and
        // timezoneUiState are checked before MessageItem's constructor.
        super(messageOwner, threadRef, requireValidArgs(str, str2, timezoneUiState), str2, str4, str5, str6);

        this.sourceKey = str;
        this.timestampMs = j;
        this.isPinned = z;
        this.isMuted = z2;
        this.isArchived = z3;
        this.categoryId = str3;
        this.label = str7;
        this.extraInfo = str8;
        this.isFeatured = z4;

    }

    private static TimezoneUiState requireValidArgs(String str, String str2, TimezoneUiState timezoneUiState) {
        CollectionUtils4.requireValidArgs(str, str2, timezoneUiState);
        return timezoneUiState;
    }

    public final ThreadSourceItem copyWithSource(MessageItem messageItem) {
        Preconditions.checkNotNull(messageItem);
        // Returns this unchanged when the thread is the same object and the owners are equal
        // through Preconditions.areEqual. Otherwise a new item is built with the other item's
        // owner and thread.
        if (super.thread == messageItem.thread && Preconditions.areEqual(super.owner, messageItem.owner)) {
            return this;
        }
        return new ThreadSourceItem(messageItem.owner, messageItem.thread, super.interest, this.sourceKey, super.id, this.categoryId, super.name, super.imageUrl, super.caption, this.label, this.extraInfo, this.timestampMs, this.isPinned, this.isMuted, this.isArchived, this.isFeatured);
    }

    public final boolean isMuted;

    public final boolean isArchived;

    public final boolean isFeatured;
    public final long timestampMs;
    public final boolean isPinned;
}
