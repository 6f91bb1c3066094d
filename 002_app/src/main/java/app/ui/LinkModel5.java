/*
 * Range text holder over GraphQL data. Start and end are read as strings from two different keys
 * of the wrapped data on each call, with no caching.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class LinkModel5 extends PluginDataWrapper implements RangeTextHolder {
   public LinkModel5(GraphQLData data) {
      super(data);
      Preconditions.requireNonNull(data);
   }

   @Override
   public final String getStart() {
      return this.innerData.getStringValue(-1850951780);
   }

   @Override
   public final String getEnd() {
      return this.innerData.getStringValue(-463835226);
   }
}
