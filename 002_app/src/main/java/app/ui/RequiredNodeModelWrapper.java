/*
 * Returns the required node model stored under key 1197722116. A cached value goes through
 * ComposerUtils.castModel. Otherwise the required tree is always wrapped in a new model, which is
 * cached under this wrapper's class so later calls reuse it.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class RequiredNodeModelWrapper extends PluginDataWrapper {
   public final RequiredNodeModel getRequiredNode() {
      GraphQLData innerData = this.innerData;
      Class modelClass = this.getClass();
      Object cached = innerData.getCachedModel(1197722116, modelClass);
      Object model;
      if (cached != null) {
         model = ComposerUtils.castModel(cached);
      } else {
         GraphQLData data = innerData.getRequiredTree(1197722116);
         model = new RequiredNodeModel(data);
         innerData.putCachedModel(modelClass, model, 1197722116);
      }

      return (RequiredNodeModel) model;
   }

   public RequiredNodeModelWrapper(GraphQLData data) {
      super((GraphQLData) Preconditions.requireNonNull(data));
   }
}
