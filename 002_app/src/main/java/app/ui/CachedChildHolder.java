/*
 * Wraps a GraphQLData record and reads one optional child model through the record's own cache,
 * keyed by a field id and this class.
 */
package app.ui;

import X.C4S;

import com.facebook.graphql.modelutil.GraphQLData;

public final class CachedChildHolder extends GraphQLModelBase2 {
   public CachedChildHolder(GraphQLData data) {
      C4S.requireNonNull(data);
      super(data);
   }

   public final ProfileChipModel getProfileChip() {
      GraphQLData data = this.innerData;
      Class ownerClass = this.getClass();
      Object cached = data.BTy(2132983029, ownerClass);
      if (cached != null) {
         // The sentinel marks a child that was cached as absent.
         return cached == NullSentinel.INSTANCE ? null : (ProfileChipModel)cached;
      } else {
         // On a cache miss the child is built only when C54 returns data for the same field id,
         // and the result, null included, is handed to ER4 under the same id and class.
         ProfileChipModel model = null;
         GraphQLData childData = data.C54(2132983029);
         if (childData != null) {
            model = new ProfileChipModel(childData);
         }

         data.ER4(ownerClass, model, 2132983029);
         return model;
      }
   }
}
