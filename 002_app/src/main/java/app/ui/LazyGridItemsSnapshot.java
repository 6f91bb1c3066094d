/*
 * Exposes the current grid layout through the MediaState2 interface. Offset, orientation and
 * reversal are read from the GridLayoutInfo, and getItems wraps each grid item in a LazyItemInfo
 * with its key labels. The layout must be a GridLayoutInfo for those accessors, while getLayoutId
 * uses only the interface.
 */
package app.ui;

import java.util.AbstractCollection;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function0;

public final class LazyGridItemsSnapshot implements MediaState2 {
   public final LayoutProvider2 layout;
   public final Function0 keyLabelsProvider;

   public LazyGridItemsSnapshot(LayoutProvider2 layout, Function0 keyLabelsProvider) {
      this.layout = layout;
      this.keyLabelsProvider = keyLabelsProvider;
   }

   @Override
   public final int getOffsetStart() {
      // The start offset is negated, so a startOffset of 24 is reported as -24.
      return -((GridLayoutInfo)this.layout).startOffset;
   }

   @Override
   public final ScrollAxis getOrientation() {
      return ((GridLayoutInfo)this.layout).orientation;
   }

   @Override
   public final boolean isReversed() {
      return ((GridLayoutInfo)this.layout).reverseLayout;
   }

   @Override
   public final long getLayoutId() {
      return this.layout.getLayoutId();
   }

   @Override
   public final SubListableList getItems() {
      List items = ((GridLayoutInfo)this.layout).items;
      Function0 keyLabelsProvider = this.keyLabelsProvider;
      AbstractCollection entries = ListFactory2.createCollection(items);
      Iterator iterator = items.iterator();

      while(iterator.hasNext()) {
         GridItemInfo2 item = (GridItemInfo2)iterator.next();
         // The provider is invoked once per item, so each entry gets whatever map it returns at
         // that moment.
         java.util.Map keyLabels = (java.util.Map)keyLabelsProvider.invoke();
         entries.add(new LazyItemInfo(item, keyLabels));
      }

      return ImmutableListFactory.copyOf(entries);
   }
}
