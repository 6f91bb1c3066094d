package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

/**
 * Model with no accessors. The constructor passes the null-checked input to the base class.
 */
public final class ReelsCommentModel extends GraphQLModelBase2 {
  public ReelsCommentModel(GraphQLData input) {
    super(Preconditions.requireNonNull(input));
  }
}
