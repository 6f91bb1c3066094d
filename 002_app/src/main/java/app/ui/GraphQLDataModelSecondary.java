/*
 * Final model type that only hands its GraphQL data to the shared base constructor.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLDataModelSecondary extends GraphQLModelBase {
  public GraphQLDataModelSecondary(final GraphQLData data) {
    super(data);
  }
}
