/*
 * Pairs a required source message item with extra data that may be null, and compares and hashes
 * on both fields.
 */
package app.ui;

public final class SourcedValueHolder extends ValueHolderBase {
    public final MessageItem source;
    public final ExtraData extra;

    public SourcedValueHolder(ExtraData extraData, MessageItem messageItem) {
        // Checked before super, so a null source fails before the fields are set.
        Preconditions.requireNonNull(messageItem);
        super();

        this.source = messageItem;
        this.extra = extraData;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof SourcedValueHolder)) return false;
        SourcedValueHolder other = (SourcedValueHolder) obj;
        boolean sourceEqual = Preconditions.areEqual((Object) this.source, (Object) other.source);
        if (!sourceEqual) {
            return false;
        }
        return Preconditions.areEqual((Object) this.extra, (Object) other.extra);
    }

    @Override
    public int hashCode() {
        int sourceHash = CollectionUtils4.hashCodeOf(this.source);
        int extraHash = HashUtils3.hashOrZero(this.extra);
        // Sum of both hashes; a null extra adds 0, and the fields are the same two that equals
        // compares.
        return sourceHash + extraHash;
    }
}
