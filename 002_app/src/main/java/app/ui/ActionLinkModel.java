/*
 * Wraps GraphQL data as an ActionHolder9 that reads an owner node and an action string by field
 * id; the owner is wrapped through VideoMetadataImpl and is null when its node is missing.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class ActionLinkModel extends PluginDataWrapper implements ActionHolder9 {
  public ActionLinkModel(GraphQLData graphQLData) {
    super(Preconditions.requireNonNull(graphQLData));
  }

  @Override
  public final AssetLink getOwner() {
    GraphQLData nodeObject = this.innerData.getNodeObject(100313435);
    if (nodeObject != null) {
      return VideoMetadataImpl.wrap(nodeObject);
    }
    return null;
  }

  @Override
  public final String getAction() {
    return this.innerData.getStringObject(1481071862);
  }
}
