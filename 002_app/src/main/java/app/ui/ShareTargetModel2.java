package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

/**
 * Model with no accessors. The constructor checks the input for null before passing it on.
 */
public final class ShareTargetModel2 extends GraphQLModelBase2 {
  public ShareTargetModel2(GraphQLData input) {
    Preconditions.requireNonNull(input);
    super(input);
  }
}
