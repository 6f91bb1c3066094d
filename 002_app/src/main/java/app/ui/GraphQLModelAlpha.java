/*
 * Final GraphQLModelBase2 subclass that rejects null data before passing it to the parent.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLModelAlpha extends GraphQLModelBase2 {
   public GraphQLModelAlpha(GraphQLData data) {
      Preconditions.requireNonNull(data);
      super(data);
   }
}
