/*
 * A browse-list entry that wraps a DraftState5 item together with display flags, a badge, a key, a
 * label and a source. It takes its identity from the wrapped item. Value equality and the hash
 * cover the same eleven fields.
 */
package app.ui;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class BrowseItem implements Identifiable {
    public Category2 kind;

    /**
     * Takes exactly one element from the iterator and adds its item's id only when that id is
     * non-null; the caller drives the loop. An element that is not a BrowseItem throws
     * ClassCastException, and an exhausted iterator throws NoSuchElementException.
     */
    public static void collectIds(AbstractCollection abstractCollection, Iterator it) {
        BrowseItem browseItem = (BrowseItem) it.next();
        String id = browseItem.item.getId();
        if (id != null) {
            abstractCollection.add(id);
        }
    }

    @Override
    public final SourceInfo2 getSourceInfo() {
        return sourceInfo;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof BrowseItem && Checks.areEqual(item, ((BrowseItem) obj).item) && isSaved == ((BrowseItem) obj).isSaved && hasImage == ((BrowseItem) obj).hasImage && isPromoted == ((BrowseItem) obj).isPromoted && hasVideo == ((BrowseItem) obj).hasVideo && isLocked == ((BrowseItem) obj).isLocked && status == ((BrowseItem) obj).status && Checks.areEqual(key, ((BrowseItem) obj).key) && sourceInfo == ((BrowseItem) obj).sourceInfo && Checks.areEqual(kind, ((BrowseItem) obj).kind) && Checks.areEqual(label, ((BrowseItem) obj).label);
    }

    @Override
    public final String getId() {
        return String.valueOf(item.getId());
    }

    @Override
    public final int hashCode() {
        int hash = HashUtils3.mixBoolean(this.hasVideo, HashUtils3.mixBoolean(this.isPromoted, HashUtils3.mixBoolean(this.hasImage, HashUtils3.mixBoolean(this.isSaved, HashHelpers.startWithObject(this.item)))));
        return ((((HashUtils3.mixBoolean(this.isLocked, hash) + HashUtils3.hashOrZero(this.status)) * 31 + HashUtils3.stringHashOrZero(this.key)) * 31 + HashUtils3.hashOrZero(this.sourceInfo)) * 31 + HashUtils3.hashOrZero(this.kind)) * 31 + HashUtils3.nullableStringHash(this.label);
    }

    public SourceInfo2 sourceInfo;

    public Badge2 status;
    public String key;

    public boolean isSaved;

    public String label;

    public DraftState5 item;

    public boolean isLocked;

    public boolean hasVideo;

    public boolean hasImage;

    public boolean isPromoted;
}
