/*
 * Value key whose equality and hash both use name, items, tags and flags, so two keys with equal
 * contents match in hash-based collections.
 */
package app.ui;

import java.util.List;

public final class CollectionKey {
    public String name;
    public List items;
    public java.util.Set tags;
    public java.util.Set flags;

    @Override
    public final boolean equals(Object obj) {
        // The same reference short-circuits to true. Any object that is not a CollectionKey, null
        // included, gives false.
        if (this != obj) {
            if (obj instanceof CollectionKey) {
                CollectionKey other = (CollectionKey) obj;
                if (Preconditions.areEqual(this.name, other.name) && Preconditions.areEqual(this.items, other.items) && Preconditions.areEqual(this.flags, other.flags) && Preconditions.areEqual(this.tags, other.tags)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds in name, items, flags and then tags, the four fields equals compares, so equal
        // keys hash equally.
        return ComposerUtils.hashCombineFinal(this.tags, ComposerUtils.hashCombine(this.flags, ComposerUtils.hashCombine(this.items, ComposerUtils.hashOf(this.name))));
    }
}
