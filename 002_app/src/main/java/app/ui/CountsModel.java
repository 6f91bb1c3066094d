/*
 * Reads three integer counts from wrapped GraphQL data by field id, each with a presence check
 * using the same id as its getter; total pairs hasFieldValue with getIntValue, while count and
 * limit pair isFieldPresent with getIntField.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class CountsModel extends PluginDataWrapper implements CountsFields {
  public CountsModel(GraphQLData graphQLData) {
    Preconditions.requireNonNull(graphQLData);
    super(graphQLData);
  }

  @Override
  public final boolean hasCount() {
    return this.innerData.isFieldPresent(-1096968431);
  }

  @Override
  public final boolean hasTotal() {
    return this.innerData.hasFieldValue(3559907);
  }

  @Override
  public final boolean hasLimit() {
    return this.innerData.isFieldPresent(3649559);
  }

  @Override
  public final int getCount() {
    return this.innerData.getIntField(-1096968431);
  }

  @Override
  public final int getTotal() {
    return this.innerData.getIntValue(3559907);
  }

  @Override
  public final int getLimit() {
    return this.innerData.getIntField(3649559);
  }
}
