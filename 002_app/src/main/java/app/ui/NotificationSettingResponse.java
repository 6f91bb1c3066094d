/*
 * Wraps a native GraphQL tree holding a single required string field, identified by hash
 * -1360896584. The title getter, field lookup by hash, the field-value map and the tree updater
 * all read that one hash. getHeader copies the title into a new ProfileHolder together with a
 * reference back to this response.
 */
package app.ui;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.Map;

import redex.$StoreFenceHelper;

public final class NotificationSettingResponse extends GraphQLTreeBase implements StringProvider2 {
   public NotificationSettingResponse(HybridData data) {
      super(data);
   }

   @Override
   public Object getFieldByHash(int hash) {
      // Only that one hash is known; any other value is passed to
      // ChangeTracker.newUnknownFieldException and the result is thrown.
      if (hash == -1360896584) {
         return this.getTitle();
      } else {
         throw ChangeTracker.newUnknownFieldException(hash);
      }
   }

   @Override
   public String getTitle() {
      return this.getRequiredString(-1360896584);
   }

   @Override
   public Map getFieldValues() {
      return ParcelListReader.putIndexedEntry(this, "json_response", ComposerUtils.newLinkedHashMap(), -1360896584);
   }

   @Override
   public TreeUpdaterJNI createTreeUpdater() {
      // Reading the field forces TreeUpdaterJNI to be initialized.
      TreeUpdaterJNI jni = TreeUpdaterJNI.$redex_init_class;
      // Reuses getFieldValues, so the updater starts from the same json_response entry that map
      // contains.
      return MapFactory.newTreeUpdater(this, this.getFieldValues());
   }

   @Override
   public String getTypeName() {
      return "XDTNotificationSettingResponse";
   }

   @Override
   public ProfileHolder getHeader() {
      ProfileHolder holder = new ProfileHolder();
      holder.profile = this;
      String title = this.getTitle();
      holder.label = title;
      // Store fence so the filled-in fields are published safely.
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
      return holder;
   }
}
