/*
 * Action info over GraphQL data whose status is read as an enum, with
 * UNSET_OR_UNRECOGNIZED_ENUM_VALUE passed as the default.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class StatusModel3 extends PluginDataWrapper implements ActionInfo {
   public StatusModel3(GraphQLData data) {
      super(data);
      Preconditions.requireNonNull(data);
   }

   @Override
   public final StatusEnum getStatus() {
      return (StatusEnum)this.innerData.getEnumValue(StatusEnum.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, 1931207536);
   }
}
