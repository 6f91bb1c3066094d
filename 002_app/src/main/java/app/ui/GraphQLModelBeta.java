/*
 * Final GraphQLModelBase2 subclass that rejects null data before passing it to the parent.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLModelBeta extends GraphQLModelBase2 {
   public GraphQLModelBeta(GraphQLData data) {
      Preconditions.requireNonNull(data);
      super(data);
   }
}
