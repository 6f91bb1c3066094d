/*
 * Exposes a post's text and its nested media, wrapped as an AuthorModel. getMedia looks up an
 * entry through BTy by key and class. If none is found, it builds the AuthorModel and passes it,
 * null included, to ER4.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class PostModel extends PluginDataWrapper implements TextMediaHolder {
  public PostModel(GraphQLData data) {
    super(data);
    Preconditions.requireNonNull(data);
  }

  @Override
  public final String getText() {
    return this.innerData.C51(1663147559);
  }

  @Override
  public final AuthorInterface getMedia() {
    GraphQLData data = this.innerData;
    Class<?> clazz = getClass();
    Object cached = data.BTy(3599307, clazz);
    if (cached != null) {
      // A NullSentinel.INSTANCE hit means the media is absent, so null is returned without
      // building a model.
      if (cached == NullSentinel.INSTANCE) {
        cached = null;
      }
    } else {
      GraphQLData nested = data.C54(3599307);
      cached = nested != null ? new AuthorModel(nested) : null;
      data.ER4(clazz, cached, 3599307);
    }
    return (AuthorModel) cached;
  }
}
