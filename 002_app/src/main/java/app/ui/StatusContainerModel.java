/*
 * Action source over GraphQL data. Its status info is a lazily built StatusModel3 cached per model
 * class, and its action text and kind come from shared string helpers.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class StatusContainerModel extends PluginDataWrapper implements ActionSource {
   public StatusContainerModel(GraphQLData data) {
      super(data);
      Preconditions.requireNonNull(data);
   }

   @Override
   public final String actionText() {
      return SecondaryStringHelper.getSecondaryString(this);
   }

   @Override
   public final ActionInfo getStatusInfo() {
      GraphQLData data = this.innerData;
      Class modelClass = this.getClass();
      Object value = data.getCachedValue(-1339496307, modelClass);
      if(value != null) {
         // A cached sentinel stands for an absent nested status, so repeat calls return null
         // without another tree lookup.
         if(value == NullSentinel.SENTINEL) {
            value = null;
         }
      } else {
         GraphQLData nestedData = data.getTreeValue(-1339496307);
         StatusModel3 status;
         if(nestedData == null) {
            status = null;
         } else {
            status = new StatusModel3(nestedData);
         }

         value = status;
         // The result, null included, is handed to putCachedValue under the same key and class
         // that the lookup above uses.
         data.putCachedValue(modelClass, status, -1339496307);
      }

      return (StatusModel3)value;
   }

   @Override
   public final String actionKind() {
      return CanvasDrawUtils2.getLabelString(this);
   }
}
