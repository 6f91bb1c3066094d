/*
 * Final GraphQLModelBase2 subclass that rejects null data while passing it to the parent.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLModelGamma extends GraphQLModelBase2 {
   public GraphQLModelGamma(GraphQLData data) {
      super(Preconditions.requireNonNull(data));
   }
}
