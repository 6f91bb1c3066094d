/*
 * Immutable pair of a required name and a source message item that may be null, compared and
 * hashed on both fields.
 */
package app.ui;

public final class NamedSourceHolder extends ValueHolderBase {
    public final String name;
    public final MessageItem source;

    public NamedSourceHolder(MessageItem messageItem, String name) {
        // The name check runs first, so a missing name fails before the fields are set.
        Preconditions.requireNonNull(name);
        super();

        this.name = name;
        this.source = messageItem;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof NamedSourceHolder)) return false;
        NamedSourceHolder other = (NamedSourceHolder) obj;
        boolean nameEqual = Preconditions.areEqual((Object) this.name, (Object) other.name);
        if (!nameEqual) {
            return false;
        }
        return Preconditions.areEqual((Object) this.source, (Object) other.source);
    }

    @Override
    public int hashCode() {
        int nameHash = CollectionUtils4.hashOf(this.name);
        int sourceHash = HashUtils3.hashOrZero(this.source);
        // Sum of the two hashes; a null source adds 0. Equal holders give equal sums because
        // equals compares the same two fields.
        return nameHash + sourceHash;
    }
}
