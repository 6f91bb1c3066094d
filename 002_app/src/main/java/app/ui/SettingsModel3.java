/*
 * Exposes settings from wrapped data: a count from B0t, three flags from B0p and an identifier
 * from C51, each with its own integer key. Name and id are read through helper utilities. The
 * constructor requires non-null data.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class SettingsModel3 extends PluginDataWrapper implements SettingsInterface {
  public SettingsModel3(GraphQLData data) {
    super(data);
    Preconditions.requireNonNull(data);
  }

  @Override
  public final int getCount() {
    return this.innerData.B0t(-593773018);
  }

  @Override
  public final boolean hasOptionA() {
    return this.innerData.B0p(-1974697919);
  }

  @Override
  public final boolean hasOptionB() {
    return this.innerData.B0p(411437186);
  }

  @Override
  public final boolean hasOptionC() {
    return this.innerData.B0p(-42348881);
  }

  @Override
  public final String getIdentifier() {
    return this.innerData.C51(2116204999);
  }

  @Override
  public final String getName() {
    return CoreUtils.readStringSecond(this.innerData);
  }

  @Override
  public final String getId() {
    // Passes the wrapper itself, not innerData, to InteropUtils.readCachedString.
    return InteropUtils.readCachedString(this);
  }
}
