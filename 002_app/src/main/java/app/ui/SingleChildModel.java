/*
 * Wraps GraphQL data and returns its single child as a ChildModel. The child is built on the first
 * call and read from the data's cache on later calls.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class SingleChildModel extends PluginDataWrapper {
   public SingleChildModel(GraphQLData data) {
      super((GraphQLData)Preconditions.requireNonNull(data));
   }

   public final ChildModel getChild() {
      GraphQLData data = this.innerData;
      Class modelClass = this.getClass();
      Object cached = data.getObjectOfType(3386882, modelClass);
      ChildModel child;
      if (cached != null) {
         // The sentinel marks a cached null value.
         if (cached == NullSentinel.INSTANCE) {
            child = null;
         } else {
            child = (ChildModel)cached;
         }
      } else {
         // A missing node gives a null child. storeValue below runs for null and non-null children
         // alike.
         GraphQLData childData = data.getNodeObject(3386882);
         if (childData == null) {
            child = null;
         } else {
            child = new ChildModel(childData);
         }

         data.storeValue(modelClass, child, 3386882);
      }

      return child;
   }
}
