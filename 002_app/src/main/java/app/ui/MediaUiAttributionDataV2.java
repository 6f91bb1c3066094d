/*
 * Native-backed model for attribution UI data: users, tags and slots as tree lists plus a text
 * string, each read by its field hash code. Field lookup, the value map and the tree updater all
 * go through AttributionDataHelper.
 */
package app.ui;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;
import com.dalnera.api.schemas.ImmutablePandoMediaAttributionUIAsset;

import java.util.List;
import java.util.Map;

public final class MediaUiAttributionDataV2 extends HybridMapModelBase implements NoteListsIntf {
   public MediaUiAttributionDataV2(HybridData hybridData) {
      super(hybridData);
   }

   @Override
   public final List getUsers() {
      // Users and tags use the optional list read, while slots use readTreeListByHashCode; keep
      // each field on its own read style.
      return this.getOptionalTreeListByHashCode(-902131395, AttributionActionTree.class);
   }

   @Override
   public final List getTags() {
      return this.getOptionalTreeListByHashCode(-1676926141, ImmutablePandoMediaAttributionUIAsset.class);
   }

   @Override
   public final String getText() {
      return this.readStringByHashCode(115027706);
   }

   /**
    * Slots are read with the non-optional list reader, unlike users and tags.
    */
   @Override
   public final List getSlots() {
      return this.readTreeListByHashCode(-728677305, AttributionSlotModel.class);
   }

   @Override
   public final Object getByHashCode(int hashCode) {
      // Lookup by hash code is handed entirely to the helper rather than switched here.
      return AttributionDataHelper.fieldValue(this, hashCode);
   }

   @Override
   public final Map getFieldValues() {
      return AttributionDataHelper.toMap(this);
   }

   @Override
   public final TreeUpdaterJNI createTreeUpdater() {
      // Reading the field makes sure TreeUpdaterJNI is initialised.
      TreeUpdaterJNI initClass = TreeUpdaterJNI.$redex_init_class;
      // The updater is seeded from the same helper map as getFieldValues.
      return ModelHelpers.newTreeUpdater(this, AttributionDataHelper.toMap(this));
   }

   @Override
   public final String getTypeName() {
      return "XDTMediaUIAttributionDataV2";
   }
}
