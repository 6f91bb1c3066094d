/*
 * Exposes the current list layout through the MediaState2 interface. Offset, orientation and
 * reversal come from the ListLayoutResult. getItems wraps each list item in a GridItemInfo that
 * carries the layout's orientation and the key labels. The layout must be a ListLayoutResult for
 * those accessors.
 */
package app.ui;

import java.util.AbstractCollection;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function0;

public final class LazyListItemsSnapshot implements MediaState2 {
   public final LayoutInfo layout;
   public final Function0 keyLabelsProvider;

   public LazyListItemsSnapshot(LayoutInfo layout, Function0 keyLabelsProvider) {
      this.layout = layout;
      this.keyLabelsProvider = keyLabelsProvider;
   }

   @Override
   public final int getOffsetStart() {
      // Negated as in the grid snapshot: a startOffset of 24 is reported as -24.
      return -((ListLayoutResult)this.layout).startOffset;
   }

   @Override
   public final ScrollAxis getOrientation() {
      return ((ListLayoutResult)this.layout).orientation;
   }

   @Override
   public final boolean isReversed() {
      return ((ListLayoutResult)this.layout).reverseLayout;
   }

   @Override
   public final long getLayoutId() {
      return this.layout.getLayoutId();
   }

   @Override
   public final SubListableList getItems() {
      ListLayoutResult result = (ListLayoutResult)this.layout;
      List items = result.items;
      Function0 keyLabelsProvider = this.keyLabelsProvider;
      AbstractCollection entries = ListFactory2.createCollection(items);
      Iterator iterator = items.iterator();

      while(iterator.hasNext()) {
         ListItem10 item = (ListItem10)iterator.next();
         // The label provider runs once per item. Every entry gets the layout's orientation, so
         // its size and offset are packed along that axis.
         java.util.Map keyLabels = (java.util.Map)keyLabelsProvider.invoke();
         ScrollAxis orientation = result.orientation;
         entries.add(new GridItemInfo(orientation, item, keyLabels));
      }

      return ImmutableListFactory.copyOf(entries);
   }
}
