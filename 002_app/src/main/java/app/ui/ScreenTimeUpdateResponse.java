/*
 * Wraps a native GraphQL tree for a screen-time update response with two integer lists and one
 * optional list, each read by hash code. Field lookup and the field map come from
 * ScreenTimeUpdateResponseFields, and createTreeUpdater builds its updater from that same map.
 */
package app.ui;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;
import com.google.common.collect.ImmutableList;

import java.util.List;
import java.util.Map;

public final class ScreenTimeUpdateResponse extends GraphQLTreeBase implements ListsHolder2 {
   public ScreenTimeUpdateResponse(HybridData data) {
      super(data);
   }

   @Override
   public Object getFieldByHash(int hash) {
      return ScreenTimeUpdateResponseFields.getField(this, hash);
   }

   @Override
   public Map getFieldValues() {
      return ScreenTimeUpdateResponseFields.toMap(this);
   }

   @Override
   public TreeUpdaterJNI createTreeUpdater() {
      // Reading the field forces TreeUpdaterJNI to be initialized.
      TreeUpdaterJNI jni = TreeUpdaterJNI.$redex_init_class;
      return MapFactory.newTreeUpdater(this, ScreenTimeUpdateResponseFields.toMap(this));
   }

   @Override
   public List getPrimary() {
      ImmutableList values = this.getIntListByHashCode(232650305);
      // The list is passed through Preconditions.checkNotNull before it is returned, as
      // getTertiary does for its own hash.
      Preconditions.checkNotNull(values);
      return values;
   }

   @Override
   public String getTypeName() {
      return "XDTUpdateScreenTimeResponse";
   }

   @Override
   public List getSecondary() {
      List list = this.getOptionalList(1855885662, TypeDispatcher.create(317));
      Object result;
      // A missing list becomes EmptyList.INSTANCE, so getSecondary never returns null; a present
      // list is returned as is.
      if (list != null) {
         result = list;
      } else {
         result = EmptyList.INSTANCE;
      }

      return (List)result;
   }

   @Override
   public List getTertiary() {
      ImmutableList values = this.getIntListByHashCode(1405537804);
      Preconditions.checkNotNull(values);
      return values;
   }
}
