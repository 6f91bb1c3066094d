package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

/**
 * Model with no accessors. It rejects a null GraphQLData before calling the base class.
 */
public final class StickerModel extends GraphQLModelBase2 {
  public StickerModel(GraphQLData input) {
    Preconditions.requireNonNull(input);
    super(input);
  }
}
