/*
 * Wraps GraphQLData and turns one list field into an immutable list of TextPrimitiveNode wrappers,
 * one per element, in iteration order.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;
import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class ItemListNode extends PluginDataWrapper implements ItemListSource2 {
   public ItemListNode(GraphQLData data) {
      Preconditions.requireNonNull(data);
      super(data);
   }

   @Override
   public final ImmutableList getItemList() {
      // The collection from CPS is passed to ListFactory2.newSizedList to create the scratch list.
      // Each element is then pulled as GraphQLData by CollectionUtils4.nextData and wrapped.
      AbstractCollection collection = this.innerData.CPS(-1044475796);
      AbstractCollection items = ListFactory2.newSizedList(collection);
      Iterator iterator = collection.iterator();
      while (iterator.hasNext()) {
         GraphQLData data = CollectionUtils4.nextData(iterator);
         items.add(new TextPrimitiveNode(data));
      }
      return ImmutableList.copyOf(items);
   }
}
