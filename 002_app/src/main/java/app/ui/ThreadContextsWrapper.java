/*
 * Exposes a GraphQL record's type name and its list of context items, wrapping each item as a
 * NestedWrapperModel.
 */
package app.ui;

import X.C4S;

import com.facebook.graphql.modelutil.GraphQLData;
import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class ThreadContextsWrapper extends GraphQLModelBase2 implements ThreadContextsProvider {
   public ThreadContextsWrapper(GraphQLData data) {
      C4S.requireNonNull(data);
      super(data);
   }

   @Override
   public final String getTypeName() {
      return this.innerData.C51(-1555043537);
   }

   @Override
   public final ImmutableList getContexts() {
      GraphQLData data = this.innerData;
      // Every call reads the list anew and wraps each item again before returning an immutable
      // copy; nothing is cached, so repeated calls give distinct model objects.
      AbstractCollection items = data.CPS(2088265419);
      AbstractCollection contexts = ListFactory2.createMutableList(items);
      Iterator iterator = items.iterator();

      while (iterator.hasNext()) {
         GraphQLData item = CollectionUtils4.nextItem(iterator);
         contexts.add(new NestedWrapperModel(item));
      }

      return ImmutableList.copyOf(contexts);
   }
}
