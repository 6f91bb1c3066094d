/*
 * Exposes two strings of wrapped data as left and right values, each read by C51 with its own
 * integer key. The data must be non-null.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class LabelModel2 extends PluginDataWrapper implements PairValueHolder {
  public LabelModel2(GraphQLData data) {
    super(data);
    Preconditions.requireNonNull(data);
  }

  @Override
  public final String getLeft() {
    return this.innerData.C51(1389545506);
  }

  @Override
  public final String getRight() {
    return this.innerData.C51(96632902);
  }
}
