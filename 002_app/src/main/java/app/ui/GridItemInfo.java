/*
 * Describes one laid-out list item as an indexed entry. Index, key, offset and size are read from
 * the underlying ListItemImpl, and describe pairs the item with a display label. The item must be
 * a ListItemImpl, or each accessor throws ClassCastException.
 */
package app.ui;

import redex.$StoreFenceHelper;

public final class GridItemInfo implements IndexedEntry {
   public final ListItem10 item;
   public final ScrollAxis orientation;
   public final java.util.Map keyLabels;

   public GridItemInfo(ScrollAxis orientation, ListItem10 item, java.util.Map keyLabels) {
      this.item = item;
      this.orientation = orientation;
      this.keyLabels = keyLabels;
   }

   @Override
   public final EntryDescriptor describe() {
      ListItem10 item = this.item;
      java.util.Map keyLabels = this.keyLabels;
      Object key = ((ListItemImpl)item).key;
      String label = CollectionHelpers.getStringFromMap(key, keyLabels);
      // A key with no entry in keyLabels falls back to its toString text.
      String resolved = label == null ? key.toString() : label;
      EntryDescriptor descriptor = new EntryDescriptor();
      descriptor.item = item;
      descriptor.label = resolved;
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
      return descriptor;
   }

   @Override
   public final long getOffset() {
      return ListOffsets.offsetOf(this.orientation, ((ListItemImpl)this.item).offset);
   }

   @Override
   public final long getSize() {
      ScrollAxis orientation = this.orientation;
      int size = ((ListItemImpl)this.item).size;
      int ordinal = orientation.ordinal();
      // Packs the size into the main-axis half of the result
      if (ordinal != 0) {
         if (ordinal != 1) {
            throw ComposerUtils.unexpectedBranch();
         }
         // Axis 1 puts the size in the high 32 bits, so size 40 becomes 40L << 32.
         return (long)size << 32;
      }
      // Axis 0 keeps the size in the low 32 bits. The mask stops sign extension of the int, so
      // size 40 stays 40 with a zero high half.
      return 0L << 32 | 0xffffffffL & size;
   }

   @Override
   public final int getIndex() {
      return ((ListItemImpl)this.item).index;
   }

   @Override
   public final Object getKey() {
      return ((ListItemImpl)this.item).key;
   }
}
