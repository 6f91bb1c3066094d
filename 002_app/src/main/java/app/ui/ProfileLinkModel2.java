/*
 * Reads a named label from wrapped GraphQL data: the name comes from
 * SerializationHelpers.readInnerString2, while key, text and hint are each read as a nullable
 * string by its own field id.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class ProfileLinkModel2 extends PluginDataWrapper implements NamedLabel {
  @Override
  public final String getName() {
    return SerializationHelpers.readInnerString2(this);
  }

  public ProfileLinkModel2(GraphQLData graphQLData) {
    Preconditions.requireNonNull(graphQLData);
    super(graphQLData);
  }

  @Override
  public final String labelKey() {
    return this.innerData.getStringObject(3053931);
  }

  @Override
  public final String labelText() {
    return this.innerData.getStringObject(957831062);
  }

  @Override
  public final String labelHint() {
    return this.innerData.getStringObject(109757585);
  }
}
