package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

/**
 * Presents two child nodes of a GraphQLData node as typed models. Each getter tries BTy first,
 * mapping NullSentinel.INSTANCE to null. Otherwise it wraps C54's child data, or leaves null when
 * there is none, and passes the result to ER4 with the same key and class.
 */
public final class ReelsTabModel extends GraphQLModelBase2 {
  /**
   * Null input fails here, before the base class sees it.
   */
  public ReelsTabModel(GraphQLData input) {
    Preconditions.requireNonNull(input);
    super(input);
  }

  public final ReelsTabInfoModel getReelsTabInfo() {
    GraphQLData input = this.innerData;
    Class cls = getClass();
    // Cached child model, or NullSentinel.INSTANCE for a cached null
    Object obj = input.BTy(-1354842768, cls);
    if (obj != null) {
      if (obj == NullSentinel.INSTANCE) {
        return null;
      }
      return (ReelsTabInfoModel) obj;
    }
    GraphQLData childData = input.C54(-1354842768);
    ReelsTabInfoModel reelsTabInfo = null;
    if (childData != null) {
      reelsTabInfo = new ReelsTabInfoModel(childData);
    }
    // Recording a null result as well means the sentinel branch can answer later calls for an
    // absent child.
    input.ER4(cls, reelsTabInfo, -1354842768);
    return reelsTabInfo;
  }

  public final ReelsTabMetaModel getReelsTabMeta() {
    GraphQLData input = this.innerData;
    Class cls = getClass();
    // Cached child model, or NullSentinel.INSTANCE for a cached null
    Object obj = input.BTy(-885478841, cls);
    if (obj != null) {
      if (obj == NullSentinel.INSTANCE) {
        return null;
      }
      return (ReelsTabMetaModel) obj;
    }
    // Keep this key identical across BTy, C54 and ER4, or the cached entry is never hit.
    GraphQLData childData = input.C54(-885478841);
    ReelsTabMetaModel reelsTabMeta = null;
    if (childData != null) {
      reelsTabMeta = new ReelsTabMetaModel(childData);
    }
    input.ER4(cls, reelsTabMeta, -885478841);
    return reelsTabMeta;
  }
}
