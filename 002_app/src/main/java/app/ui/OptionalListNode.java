/*
 * Wraps GraphQLData and exposes two list fields as immutable lists of wrappers. The optional list
 * is read with C4w and yields InnerNode items, or null when the field is absent. The required list
 * is read with CPS and yields NestedInfoNode items. Both wrap each element from
 * CollectionUtils4.nextData into a scratch list, then copy it with ImmutableList.copyOf.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;
import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class OptionalListNode extends PluginDataWrapper implements OptionalListSource {
   public OptionalListNode(GraphQLData data) {
      Preconditions.requireNonNull(data);
      super(data);
   }

   @Override
   public final ImmutableList getOptionalList() {
      AbstractCollection collection = this.innerData.C4w(614183863);
      if (collection != null) {
         AbstractCollection items = ListFactory2.newSizedList(collection);
         Iterator iterator = collection.iterator();
         while (iterator.hasNext()) {
            GraphQLData data = CollectionUtils4.nextData(iterator);
            items.add(new InnerNode(data));
         }
         return ImmutableList.copyOf(items);
      }
      // Returning null rather than an empty list keeps an absent field distinguishable from an
      // empty one, which yields an empty ImmutableList.
      return null;
   }

   @Override
   public final ImmutableList getRequiredList() {
      AbstractCollection collection = this.innerData.CPS(-876604136);
      AbstractCollection items = ListFactory2.newSizedList(collection);
      Iterator iterator = collection.iterator();
      while (iterator.hasNext()) {
         GraphQLData data = CollectionUtils4.nextData(iterator);
         items.add(new NestedInfoNode(data));
      }
      return ImmutableList.copyOf(items);
   }
}
