/*
 * Wraps a GraphQLData model in GraphQLModelBase2; the base constructor gets the model before the
 * null check runs.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLDataWrapperTwo4 extends GraphQLModelBase2 {
  public  GraphQLDataWrapperTwo4(final GraphQLData model) {
    super(model);
    Preconditions.requireNonNull(model);
  }
}
