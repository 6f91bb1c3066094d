/*
 * Bundles three string keys and a link source into a value key that is compared and hashed over
 * all four.
 */
package app.ui;

public final class CreatorItemKey {
    public String primaryKey;
    public String secondaryKey;
    public String tertiaryKey;
    public LinkInfo source;

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CreatorItemKey)) return false;
        CreatorItemKey that = (CreatorItemKey) other;
        return Checks.areEqual(this.primaryKey, that.primaryKey) &&
                Checks.areEqual(this.secondaryKey, that.secondaryKey) &&
                Checks.areEqual(this.tertiaryKey, that.tertiaryKey) &&
                Checks.areEqual(this.source, that.source);
    }

    /**
     * Folds the primary, secondary and tertiary keys and then the source, the same fields equals
     * checks, so equal keys hash equally.
     */
    @Override
    public int hashCode() {
        int result = CollectionUtils4.hashFirst(primaryKey);
        return (HashUtils3.hashStringInto(secondaryKey, result) + HashUtils3.hashString(tertiaryKey)) * 31
                + HashUtils3.hashObject(source);
    }
}
