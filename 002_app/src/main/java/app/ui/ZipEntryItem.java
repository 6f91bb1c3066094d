/*
 * Sortable item for one zip entry that keeps the entry and its position. It sorts by name only,
 * but two items are equal only when both entry and index match.
 */
package app.ui;

import dalvik.annotation.optimization.NeverInline;

import java.util.zip.ZipEntry;

import redex.$StoreFenceHelper;

public final class ZipEntryItem extends BaseItem implements Comparable {
    public final ZipEntry entry;
    public final int index;

    @NeverInline
    public ZipEntryItem(String str, ZipEntry zipEntry, int i) {
        super();
        this.name = str;
        // The CRC is stored as its decimal string, so ZipEntry's -1 for an unknown CRC becomes
        // "-1".
        this.checksum = String.valueOf(zipEntry.getCrc());
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        this.entry = zipEntry;
        this.index = i;
    }

    @Override
    public final int compareTo(Object o) {
        // The argument is cast to BaseItem, so any BaseItem can be compared, by name only. Equal
        // names compare as 0 even when equals returns false.
        return name.compareTo(((BaseItem) o).name);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ZipEntryItem zipEntryItem = (ZipEntryItem) obj;
        return this.entry.equals(zipEntryItem.entry) && this.index == zipEntryItem.index;
    }

    @Override
    public final int hashCode() {
        // Combines the entry's hash with index times 31, using the same two fields that equals
        // compares.
        return CollectionUtils4.addHashCode(this.entry, this.index * 31);
    }
}
