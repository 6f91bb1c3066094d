package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

/**
 * Model with no accessors. Null input fails before the base constructor runs.
 */
public final class StoryPollModel extends GraphQLModelBase2 {
  public StoryPollModel(GraphQLData input) {
    Preconditions.requireNonNull(input);
    super(input);
  }
}
