/*
 * Gives typed access to two child nodes of a GraphQLData node. Each getter returns a cached entry
 * from BTy, treating NullSentinel.INSTANCE as null. On a miss it wraps C54's child data and passes
 * the model to ER4.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class MediaLayoutModel extends GraphQLModelBase2 {
  /**
   * Checks for null before the base constructor runs.
   */
  public MediaLayoutModel(GraphQLData input) {
    Preconditions.requireNonNull(input);
    super(input);
  }

  public final LayoutSpecModel getLayoutSpec() {
    GraphQLData input = this.innerData;
    Class cls = getClass();
    // Cached child model, or NullSentinel.INSTANCE for a cached null
    Object obj = input.BTy(102340, cls);
    if (obj != null) {
      if (obj == NullSentinel.INSTANCE) {
        return null;
      }
      return (LayoutSpecModel) obj;
    }
    GraphQLData childData = input.C54(102340);
    LayoutSpecModel layoutSpec = null;
    if (childData != null) {
      layoutSpec = new LayoutSpecModel(childData);
    }
    // The null case is passed too, so an absent child also gets an entry for later calls.
    input.ER4(cls, layoutSpec, 102340);
    return layoutSpec;
  }

  public final LayoutMetaModel getLayoutMeta() {
    GraphQLData input = this.innerData;
    Class cls = getClass();
    // Cached child model, or NullSentinel.INSTANCE for a cached null
    Object obj = input.BTy(3645340, cls);
    if (obj != null) {
      if (obj == NullSentinel.INSTANCE) {
        return null;
      }
      return (LayoutMetaModel) obj;
    }
    // Same key as the cache lookup above; the three key arguments must change together.
    GraphQLData childData = input.C54(3645340);
    LayoutMetaModel layoutMeta = null;
    if (childData != null) {
      layoutMeta = new LayoutMetaModel(childData);
    }
    input.ER4(cls, layoutMeta, 3645340);
    return layoutMeta;
  }
}
