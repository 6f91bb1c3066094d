/*
 * Exposes two child nodes of a GraphQLData node as typed models. Each getter returns the cached
 * entry (null for NullSentinel.INSTANCE) or builds the model from C54's data and passes it to ER4.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class CommentThreadModel extends GraphQLModelBase2 {
  /**
   * Null input is rejected before the base class receives it.
   */
  public CommentThreadModel(GraphQLData input) {
    Preconditions.requireNonNull(input);
    super(input);
  }

  public final ThreadInfoModel getThreadInfo() {
    GraphQLData input = this.innerData;
    Class cls = getClass();
    // Cached child model, or NullSentinel.INSTANCE for a cached null
    Object obj = input.BTy(111145, cls);
    if (obj != null) {
      if (obj == NullSentinel.INSTANCE) {
        return null;
      }
      return (ThreadInfoModel) obj;
    }
    GraphQLData childData = input.C54(111145);
    ThreadInfoModel threadInfo = null;
    if (childData != null) {
      threadInfo = new ThreadInfoModel(childData);
    }
    // A null model is passed along as well, so an absent child also reaches ER4 under the same
    // key.
    input.ER4(cls, threadInfo, 111145);
    return threadInfo;
  }

  public final ThreadMetaModel getThreadMeta() {
    GraphQLData input = this.innerData;
    Class cls = getClass();
    // Cached child model, or NullSentinel.INSTANCE for a cached null
    Object obj = input.BTy(3645340, cls);
    if (obj != null) {
      if (obj == NullSentinel.INSTANCE) {
        return null;
      }
      return (ThreadMetaModel) obj;
    }
    // Key 3645340 must stay the same in the BTy, C54 and ER4 calls of this getter.
    GraphQLData childData = input.C54(3645340);
    ThreadMetaModel threadMeta = null;
    if (childData != null) {
      threadMeta = new ThreadMetaModel(childData);
    }
    input.ER4(cls, threadMeta, 3645340);
    return threadMeta;
  }
}
