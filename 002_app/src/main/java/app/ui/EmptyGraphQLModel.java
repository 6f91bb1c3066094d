/*
 * Wraps a GraphQLData record and adds no accessors of its own; data goes to the base class, then
 * to Preconditions.requireNonNull.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class EmptyGraphQLModel extends GraphQLModelBase2 implements GraphQLModelInterface {
   public EmptyGraphQLModel(GraphQLData data) {
      super(data);
      Preconditions.requireNonNull(data);
   }
}
