/*
 * Reads author fields from wrapped data: the URL comes from C51 with an integer key, and
 * description, display name, handle and id are delegated to helper readers. The constructor passes
 * data to the superclass and then requires it to be non-null.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class AuthorModel extends PluginDataWrapper implements AuthorInterface {
  public AuthorModel(GraphQLData data) {
    super(data);
    Preconditions.requireNonNull(data);
  }

  @Override
  public final String getDescription() {
    return LayoutInflaterUtils.readDescription(this.innerData);
  }

  @Override
  public final String getUrl() {
    return this.innerData.C51(-670399538);
  }

  @Override
  public final String getDisplayName() {
    return ViewUtils.readDisplayName(this.innerData);
  }

  @Override
  public final String getHandle() {
    return ViewUtils.readHandle(this.innerData);
  }

  @Override
  public final String getId() {
    // Passes this wrapper itself, not innerData, to InteropUtils.readCachedStringAlt.
    return InteropUtils.readCachedStringAlt(this);
  }
}
