/*
 * Exposes one child node as a PandoDataModelT2. It returns the BTy entry (null for
 * NullSentinel.INSTANCE), or on a miss wraps C54's data and passes it to ER4.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class ProfileLinkModel extends GraphQLModelBase2 {
  public ProfileLinkModel(GraphQLData input) {
    Preconditions.requireNonNull(input);
    super(input);
  }

  public final PandoDataModelT2 getProfileLink() {
    GraphQLData input = this.innerData;
    Class cls = getClass();
    // Cached child model, or NullSentinel.INSTANCE for a cached null
    Object obj = input.BTy(413341383, cls);
    if (obj != null) {
      if (obj == NullSentinel.INSTANCE) {
        return null;
      }
      return (PandoDataModelT2) obj;
    }
    GraphQLData childData = input.C54(413341383);
    PandoDataModelT2 pandoDataModelT2 = null;
    if (childData != null) {
      pandoDataModelT2 = new PandoDataModelT2(childData);
    }
    // Null is passed as well, so a missing child is not treated differently when recorded.
    input.ER4(cls, pandoDataModelT2, 413341383);
    return pandoDataModelT2;
  }
}
