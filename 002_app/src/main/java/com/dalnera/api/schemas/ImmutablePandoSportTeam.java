/*
 * Read-only view of a sports team node: names, abbreviation, slug, color, logo URL and several
 * optional integer rankings and counts. Every getter reads from the backing tree by field hash,
 * with no cache and no required call order. Field maps and hash lookups come from
 * SportTeamFieldHelper. createTreeUpdater passes that map to the TreeUpdaterJNI constructor
 * directly instead of going through a factory helper.
 */
package com.dalnera.api.schemas;

import X.SportTeamFieldHelper;
import X.IndexedCreatorFactory;
import X.TreeCreator;
import X.Preconditions;
import X.PandoModelBase;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeParcelable;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.Map;

public final class ImmutablePandoSportTeam extends PandoModelBase implements SportTeam {
   public static final TreeCreator CREATOR;

   static {
      CREATOR = new IndexedCreatorFactory(8);
   }

   public ImmutablePandoSportTeam(HybridData data) {
      super(data);
   }

   @Override
   public final String getShortName() {
      return super.getStringValueByHashCode(-1668235123);
   }

   @Override
   public final Integer getWinCount() {
      // Optional integers here return Integer, so a null result is possible and must be checked
      // before unboxing.
      return super.getOptionalIntValueByHashCode(-1096968431);
   }

   @Override
   public final Object getFieldValue(int fieldHash) {
      return SportTeamFieldHelper.getFieldValue(this, fieldHash);
   }

   @Override
   public final Integer getRankOrder() {
      return super.getOptionalIntValueByHashCode(95845295);
   }

   @Override
   public final Integer getSeedNumber() {
      return super.getOptionalIntValueByHashCode(3649559);
   }

   @Override
   public final String getCityName() {
      return super.getStringValueByHashCode(1565793390);
   }

   @Override
   public final String getLogoUrl() {
      return super.getStringValueByHashCode(352530794);
   }

   @Override
   public final String getMascotName() {
      return super.getStringValueByHashCode(-823445795);
   }

   @Override
   public final String getTeamAbbreviation() {
      return super.getStringValueByHashCode(-1106393889);
   }

   @Override
   public final String getTeamColor() {
      return super.getStringValueByHashCode(2027875547);
   }

   @Override
   public final String getTeamSlug() {
      return super.getStringValueByHashCode(-1167860991);
   }

   @Override
   public final Map buildFieldMap() {
      return SportTeamFieldHelper.buildFieldMap(this);
   }

   @Override
   public final TreeUpdaterJNI createTreeUpdater() {
      // The constructor takes the map first and the model second, the reverse of the
      // newTreeUpdater(model, map) helper used by other models.
      return new TreeUpdaterJNI(SportTeamFieldHelper.buildFieldMap(this), this);
   }

   @Override
   public final String getTypeName() {
      return "XDTSportTeam";
   }

   @Override
   public final int describeContents() {
      return 0;
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      Preconditions.checkNotNull(parcel);
      // The parcel is null-checked before the tree is written into it.
      TreeParcelable.A01(parcel, this, true);
   }

   @Override
   public final String getId() {
      return super.getStringValueByHashCode(3355);
   }

   @Override
   public final String getName() {
      return super.getStringValueByHashCode(3373707);
   }
}
