/*
 * Holds GraphQL data through BuildDataHolder and rejects null data.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class InstallDataHolder extends BuildDataHolder {
  public InstallDataHolder(GraphQLData graphQLData) {
    super(graphQLData);
    Checks.checkNotNull(graphQLData);
  }
}
