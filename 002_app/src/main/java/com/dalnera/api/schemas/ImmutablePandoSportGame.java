/*
 * Read-only view of a sports game node: scores, status values and text, live and final flags,
 * venue, league, start time, identity, and the home and away teams as nested team trees. Every
 * getter reads directly from the backing tree by field hash, so there is no cached state and no
 * call order to respect. Hash lookups and field maps are delegated to SportGameFieldHelper, and
 * createTreeUpdater rebuilds the map on each call.
 */
package com.dalnera.api.schemas;

import X.GraphQLBooleanReader;
import X.TreeCreator;
import X.ListCreatorFactory;
import X.SportGameFieldHelper;
import X.PandoModelBase;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.Map;

public final class ImmutablePandoSportGame extends PandoModelBase implements SportGame {
   public static final TreeCreator CREATOR;

   static {
      CREATOR = new ListCreatorFactory(66);
   }

   public ImmutablePandoSportGame(HybridData data) {
      super(data);
   }

   @Override
   public final Integer getHomeScore() {
      // Returns a boxed Integer, like the other optional counts here, so callers must handle a
      // null result before unboxing.
      return super.getOptionalIntValueByHashCode(-2123949567);
   }

   @Override
   public final SportTeam getHomeTeam() {
      // The nested team tree is materialised as ImmutablePandoSportTeam and returned through the
      // SportTeam interface; the away team follows the same pattern.
      return (SportTeam)super.getTreeValueByHashCode(1455537422, ImmutablePandoSportTeam.class);
   }

   @Override
   public final String getStatusText() {
      return super.getStringValueByHashCode(94755854);
   }

   /**
    * Numeric status, kept separate from the display text returned by getStatusText.
    */
   @Override
   public final Integer getStatus() {
      return super.getOptionalIntValueByHashCode(-248858434);
   }

   @Override
   public final String getVenue() {
      return super.getStringValueByHashCode(-1992012396);
   }

   @Override
   public final Object getFieldValue(int fieldHash) {
      return SportGameFieldHelper.getFieldValue(this, fieldHash);
   }

   @Override
   public final Integer getAwayScore() {
      return super.getOptionalIntValueByHashCode(1238840114);
   }

   @Override
   public final SportTeam getAwayTeam() {
      return (SportTeam)super.getTreeValueByHashCode(2118203837, ImmutablePandoSportTeam.class);
   }

   @Override
   public final String getClockText() {
      return super.getStringValueByHashCode(-8738523);
   }

   @Override
   public final Boolean getIsFinal() {
      // Returns a boxed Boolean, so unboxing it in a condition throws if the value is null.
      return super.getOptionalBooleanValueByHashCode(1196612391);
   }

   @Override
   public final Boolean getIsLive() {
      return super.getOptionalBooleanValueByHashCode(-1643908635);
   }

   @Override
   public final String getLeagueName() {
      return super.getStringValueByHashCode(-925155509);
   }

   @Override
   public final String getPeriodText() {
      return super.getStringValueByHashCode(-55730854);
   }

   @Override
   public final String getStartTime() {
      return super.getStringValueByHashCode(1489066924);
   }

   @Override
   public final Map buildFieldMap() {
      return SportGameFieldHelper.buildFieldMap(this);
   }

   @Override
   public final TreeUpdaterJNI createTreeUpdater() {
      // Builds a fresh field map per call; nothing is cached between updater requests.
      return GraphQLBooleanReader.newTreeUpdater(this, SportGameFieldHelper.buildFieldMap(this));
   }

   @Override
   public final String getTypeName() {
      return "XDTSportGame";
   }

   @Override
   public final int describeContents() {
      return 0;
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      GraphQLBooleanReader.writeTree(parcel, this);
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
