/*
 * Exposes the required option-list subtree of its GraphQLData as an OptionListModel.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class ItemExtraWrapper extends PluginDataWrapper implements ItemExtra {
   public ItemExtraWrapper(GraphQLData data) {
      super(data);
      NullChecks.checkNotNull(data);
   }

   /**
    * No cache is kept here: each call reads the required tree and builds a new OptionListModel
    * around it.
    */
   @Override
   public final OptionListHolder getOptionList() {
      GraphQLData data = this.innerData.getRequiredTree(1263463085);
      return new OptionListModel(data);
   }
}
