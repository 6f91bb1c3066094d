/*
 * Turns two child nodes of a GraphQLData node into typed models on first access. A BTy hit is
 * returned directly, with NullSentinel.INSTANCE meaning null. A miss reads the child through C54,
 * wraps it when present, and passes the result to ER4 so later calls reuse it.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class ShareSheetModel2 extends GraphQLModelBase2 {
  /**
   * The null check runs before the base class constructor receives the input.
   */
  public ShareSheetModel2(GraphQLData input) {
    Preconditions.requireNonNull(input);
    super(input);
  }

  public final CommentNodeModel getShareInfo() {
    GraphQLData input = this.innerData;
    Class cls = getClass();
    // Cached child model, or NullSentinel.INSTANCE for a cached null
    Object obj = input.BTy(130625071, cls);
    if (obj != null) {
      if (obj == NullSentinel.INSTANCE) {
        return null;
      }
      return (CommentNodeModel) obj;
    }
    GraphQLData childData = input.C54(130625071);
    CommentNodeModel commentNodeModel = null;
    if (childData != null) {
      commentNodeModel = new CommentNodeModel(childData);
    }
    // Passing null here too keeps absent children from being rebuilt on each call.
    input.ER4(cls, commentNodeModel, 130625071);
    return commentNodeModel;
  }

  public final BadgeNodeModel getShareMeta() {
    GraphQLData input = this.innerData;
    Class cls = getClass();
    // Cached child model, or NullSentinel.INSTANCE for a cached null
    Object obj = input.BTy(-807062458, cls);
    if (obj != null) {
      if (obj == NullSentinel.INSTANCE) {
        return null;
      }
      return (BadgeNodeModel) obj;
    }
    // Keep this key in step with the BTy and ER4 calls of the same getter.
    GraphQLData childData = input.C54(-807062458);
    BadgeNodeModel badgeNodeModel = null;
    if (childData != null) {
      badgeNodeModel = new BadgeNodeModel(childData);
    }
    input.ER4(cls, badgeNodeModel, -807062458);
    return badgeNodeModel;
  }
}
