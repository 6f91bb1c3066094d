/*
 * Wraps a live chat feed unit as an Identifiable key. The id comes from the unit's id, and hashing
 * and equality delegate to the unit.
 */
package app.ui;

public final class KindItemKey implements Identifiable {
    public final LiveChatFeedUnit entry;

    public KindItemKey(LiveChatFeedUnit liveChatFeedUnit) {
        this.entry = liveChatFeedUnit;
    }

    @Override
    public final String getId() {
        LiveChatFeedUnit liveChatFeedUnit = this.entry;
        String str = liveChatFeedUnit.unitId;
        // A null unit id becomes the empty string, so getId never returns null.
        return str == null ? "" : str;
    }

    @Override
    public final int hashCode() {
        return this.entry.hashCode();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // Keys of other Identifiable classes never match, even when they wrap the same unit.
            return (obj instanceof KindItemKey) && this.entry.equals(((KindItemKey) obj).entry);
        }
        return true;
    }
}
