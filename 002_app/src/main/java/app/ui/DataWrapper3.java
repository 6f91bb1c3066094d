/*
 * Plugin data wrapper that requires its data object to be non-null.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class DataWrapper3 extends PluginDataWrapper {
   public DataWrapper3(GraphQLData data) {
      super(data);
      Preconditions.requireNonNull(data);
   }
}
