/*
 * Wraps a natively backed response tree that carries one optional list field, badges, and exposes
 * it by getter, by hash-key lookup and as a name-to-value map. The field map is what the tree
 * updater is built from. mergeWith produces a separate BadgesModel whose badges come from the
 * other response when that one has a list.
 */
package app.ui;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import redex.$StoreFenceHelper;

public final class CommunityActivityBadgesResponse extends HybridMapModelBase implements BadgesResponseFields {
   public CommunityActivityBadgesResponse(HybridData data) {
      super(data);
   }

   @Override
   public final List getBadges() {
      return this.getOptionalTreeListByHashCode(-1396647632, ThCommunityActivityBadgeDictImpl.class);
   }

   @Override
   public final Object getFieldByHashCode(int hashCode) {
      // Only the badges key is recognized; any other hash raises the unknown-field exception
      // instead of returning null.
      if (hashCode != -1396647632) {
         throw HashUtils3.newUnknownFieldException(hashCode);
      } else {
         return this.getBadges();
      }
   }

   @Override
   public final Map getFieldValues() {
      LinkedHashMap values = CollectionUtils4.newLinkedHashMap();
      JsonMapHelper.putModelListIfPresent("badges", this.getBadges(), values);
      return MapFactory.immutableCopy(values);
   }

   @Override
   public final TreeUpdaterJNI createTreeUpdater() {
      TreeUpdaterJNI initClass = TreeUpdaterJNI.$redex_init_class;
      return ModelHelpers.newTreeUpdater(this, this.getFieldValues());
   }

   @Override
   public final BadgesModel mergeWith(BadgesResponseFields other) {
      List ownBadges = this.getBadges();
      // The other response wins when its list is non-null. If it has none, this response's badges
      // are kept, so the merged list is null only when both sides lack one.
      List mergedBadges = other.getBadges() != null ? other.getBadges() : ownBadges;
      BadgesModel model = new BadgesModel("XDTThCommunityActivityBadgesResponse");
      model.badges = mergedBadges;
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
      return model;
   }

   @Override
   public final String getTypeName() {
      return "XDTThCommunityActivityBadgesResponse";
   }
}
