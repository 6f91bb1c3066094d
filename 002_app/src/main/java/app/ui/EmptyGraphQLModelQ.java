/*
 * Wraps a GraphQLData record without accessors; the constructor passes data to the base class and
 * then to Preconditions.requireNonNull.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class EmptyGraphQLModelQ extends GraphQLModelBase2 implements GraphQLModelInterface {
   public EmptyGraphQLModelQ(GraphQLData data) {
      super(data);
      Preconditions.requireNonNull(data);
   }
}
