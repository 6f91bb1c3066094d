/*
 * A diffable wrapper around a named source entry. Equality and the content check also need
 * Preconditions.isFlagSet to be true.
 */
package app.ui;

public final class NamedKeyWrapper implements DiffableItem {
    public NamedSourceEntry entry;

    @Override
    public final int hashCode() {
        // Hashes only the entry, which fits equals comparing the entry.
        return CollectionUtils4.hashOf(entry);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof NamedKeyWrapper) {
                NamedKeyWrapper other = (NamedKeyWrapper) obj;
                if (Preconditions.areEqual(entry, other.entry) && Preconditions.isFlagSet()) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final Object getKey() {
        NamedSourceEntry g = entry;
        Number num = g.getSourceKind();
        int numericId = g.getNumericId();
        Object key;
        String str;
        // A nonzero source kind gives the REMOTE prefix and zero gives SYSTEM. For example, kind 0
        // with id 42 formats from SYSTEM, "_" and 42.
        if (num.intValue() != 0) {
            str = "REMOTE";
        } else {
            str = "SYSTEM";
        }
        key = StringUtils2.format(str, "_", numericId);
        return key;
    }

    @Override
    public final boolean isContentTheSame(Object obj) {
        NamedKeyWrapper other = (NamedKeyWrapper) obj;
        Preconditions.checkIndex(other, 0);
        // Compares only the entries' names, unlike equals, which compares whole entries.
        return Preconditions.areEqual(entry.getName(), other.entry.getName()) && Preconditions.isFlagSet();
    }
}
