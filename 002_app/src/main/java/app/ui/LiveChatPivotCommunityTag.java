/*
 * Natively backed model with a single id field. The id can be read by getter, by its hash key, or
 * as a one-entry map that also seeds the tree updater.
 */
package app.ui;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.LinkedHashMap;
import java.util.Map;

public final class LiveChatPivotCommunityTag extends HybridMapModelBase implements CommunityTagFields {
   public LiveChatPivotCommunityTag(HybridData data) {
      super(data);
   }

   @Override
   public final Object getFieldByHashCode(int hashCode) {
      // Any key other than the id's hash raises the unknown-field exception.
      if (hashCode != 3355) {
         throw HashUtils3.newUnknownFieldException(hashCode);
      } else {
         return this.getId();
      }
   }

   @Override
   public final Map getFieldValues() {
      LinkedHashMap values = CollectionUtils4.newLinkedHashMap();
      return ModelHelpers.copyUnmodifiableMap("id", this.getIdValue(), values);
   }

   @Override
   public final TreeUpdaterJNI createTreeUpdater() {
      TreeUpdaterJNI initClass = TreeUpdaterJNI.$redex_init_class;
      return ModelHelpers.newTreeUpdater(this, this.getFieldValues());
   }

   /**
    * The getter and the field map both read the same stored id value, so they cannot disagree.
    */
   @Override
   public final String getId() {
      return this.getIdValue();
   }

   @Override
   public final String getTypeName() {
      return "XDTTextAppLiveChatPivotCommunityTag";
   }
}
