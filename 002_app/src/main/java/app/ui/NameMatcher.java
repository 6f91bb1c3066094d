/*
 * Compares equal to any object that MediaModels.unwrap turns into a model whose item's primaryId
 * equals name; in strict mode a flagged item never matches.
 */
package app.ui;

public final class NameMatcher {
    public final String name;
    public final boolean strict;

    public NameMatcher(String str, boolean z) {
        this.name = str;
        this.strict = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj != null) {
            MediaModel model = MediaModels.unwrap(obj);
            if (model != null) {
                if (!this.name.equals(model.item.primaryId)) {
                    return false;
                }
                boolean z = this.strict;
                MediaItem9 mediaItem9 = model.item;
                if (z && mediaItem9.flagged) {
                    return false;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hashes by name alone; name must be non-null, since both equals and hashCode call methods
        // on it.
        return this.name.hashCode();
    }
}
