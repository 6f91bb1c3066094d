package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

/**
 * Model with no accessors; null input is rejected before it reaches the base class.
 */
public final class UserTagModel extends GraphQLModelBase2 {
  public UserTagModel(GraphQLData input) {
    super(Preconditions.requireNonNull(input));
  }
}
