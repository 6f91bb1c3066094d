/*
 * Wraps a GraphQLData node and exposes two child nodes as typed models built on demand. Each
 * getter asks BTy for an entry under a field key and this class. It returns a hit directly, or
 * null for NullSentinel.INSTANCE. On a miss it reads the child through C54, wraps it if present,
 * and passes the result to ER4.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class ChannelSummaryModel extends GraphQLModelBase2 {
  public ChannelSummaryModel(GraphQLData input) {
    Preconditions.requireNonNull(input);
    super(input);
  }

  public final MediaLayoutModel getChannelInfo() {
    GraphQLData input = this.innerData;
    Class cls = getClass();
    // Cached child model, or NullSentinel.INSTANCE for a cached null
    Object obj = input.BTy(-1846967862, cls);
    if (obj != null) {
      if (obj == NullSentinel.INSTANCE) {
        return null;
      }
      return (MediaLayoutModel) obj;
    }
    // Reached only on a cache miss; a null child gives a null model instead of an exception.
    GraphQLData childData = input.C54(-1846967862);
    MediaLayoutModel mediaLayoutModel = null;
    if (childData != null) {
      mediaLayoutModel = new MediaLayoutModel(childData);
    }
    // The key and class must match the BTy lookup, or later calls would never find this entry.
    input.ER4(cls, mediaLayoutModel, -1846967862);
    return mediaLayoutModel;
  }

  public final CommentThreadModel getChannelMeta() {
    GraphQLData input = this.innerData;
    Class cls = getClass();
    // Cached child model, or NullSentinel.INSTANCE for a cached null
    Object obj = input.BTy(885269471, cls);
    if (obj != null) {
      if (obj == NullSentinel.INSTANCE) {
        return null;
      }
      return (CommentThreadModel) obj;
    }
    GraphQLData childData = input.C54(885269471);
    CommentThreadModel commentThreadModel = null;
    if (childData != null) {
      commentThreadModel = new CommentThreadModel(childData);
    }
    input.ER4(cls, commentThreadModel, 885269471);
    return commentThreadModel;
  }
}
