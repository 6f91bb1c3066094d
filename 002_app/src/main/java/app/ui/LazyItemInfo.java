/*
 * Describes one laid-out grid item as an indexed entry. It reads index, key, offset and size
 * directly from the GridItemImpl and labels the item from the key label map. The item must be a
 * GridItemImpl, or the accessors throw ClassCastException.
 */
package app.ui;

import redex.$StoreFenceHelper;

public final class LazyItemInfo implements IndexedEntry {
   public final GridItemInfo2 item;
   public final java.util.Map keyLabels;

   public LazyItemInfo(GridItemInfo2 item, java.util.Map keyLabels) {
      this.item = item;
      this.keyLabels = keyLabels;
   }

   @Override
   public final EntryDescriptor describe() {
      GridItemInfo2 item = this.item;
      java.util.Map keyLabels = this.keyLabels;
      Object key = ((GridItemImpl)item).key;
      String label = CollectionHelpers.getStringFromMap(key, keyLabels);
      // Keys missing from the map are labelled with their toString text.
      String resolved = label == null ? key.toString() : label;
      EntryDescriptor descriptor = new EntryDescriptor();
      descriptor.item = item;
      descriptor.label = resolved;
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
      return descriptor;
   }

   @Override
   public final long getOffset() {
      // Offset and size are returned as stored, with no axis packing, unlike the list entry
      // wrapper.
      return ((GridItemImpl)this.item).offset;
   }

   @Override
   public final long getSize() {
      return ((GridItemImpl)this.item).size;
   }

   @Override
   public final int getIndex() {
      return ((GridItemImpl)this.item).index;
   }

   @Override
   public final Object getKey() {
      return ((GridItemImpl)this.item).key;
   }
}
