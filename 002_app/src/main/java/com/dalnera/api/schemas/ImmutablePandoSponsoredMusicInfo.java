/*
 * Models sponsored music info that holds a single required nested music asset. getMusicAssetInfo
 * reads that asset from the backing tree until populateFromParser has populated it and cached it
 * in musicAsset; after that, the cached object is returned. The asset also feeds the key-aware
 * field map, the tree updater, hash lookups and mergeWith. mergeWith combines this asset with
 * another instance's asset into a new SponsoredMusicInfo.
 */
package com.dalnera.api.schemas;

import X.TimeUtils;
import X.GraphQLBooleanReader;
import X.ErrorResultFactory;
import X.FieldKey;
import X.MapPutHelper;
import X.ListHelper2;
import X.CreatorFactory;
import X.TreeParser;
import X.TreeCreator;
import X.Preconditions;
import X.PandoModelWithCache;
import X.MusicAssetMerger;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeParcelable;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ImmutablePandoSponsoredMusicInfo extends PandoModelWithCache implements SponsoredMusicInfoIntf {
   public static final TreeCreator CREATOR = new CreatorFactory(13);
   /**
    * Cache set only by populateFromParser; while it is null, reads go to the backing tree each
    * time.
    */
   public MusicAssetModelIntf musicAsset;

   public ImmutablePandoSponsoredMusicInfo(HybridData data) {
      super(data);
   }

   @Override
   public final MusicAssetModelIntf getMusicAssetInfo() {
      MusicAssetModelIntf asset = this.musicAsset;
      if (asset == null) {
         asset = (MusicAssetModelIntf)super.getRequiredTreeByHashCode(541071095, ImmutablePandoMusicAssetModel.class);
      }

      return asset;
   }

   @Override
   public final void populateFromParser(TreeParser parser) {
      Preconditions.checkNotNull(parser);
      // Populates whatever getMusicAssetInfo returns (the cached asset on a repeat call), then
      // caches it so later getters see the populated object instead of a fresh tree read.
      MusicAssetModelIntf asset = this.getMusicAssetInfo();
      asset.populateFromParser(parser);
      this.musicAsset = asset;
   }

   @Override
   public final Map buildFieldMap(FieldKey key) {
      LinkedHashMap map = ErrorResultFactory.newFieldMap(key);
      // The asset is stored under music_asset_info together with the key, and the map is then
      // converted to the result form.
      MapPutHelper.putTreeWithKey(this.getMusicAssetInfo(), key, "music_asset_info", map);
      return ListHelper2.toResultMap(map);
   }

   @Override
   public final TreeUpdaterJNI createTreeUpdater(FieldKey key) {
      Preconditions.checkNotNull(key);
      return GraphQLBooleanReader.newTreeUpdater(this, this.buildFieldMap(key));
   }

   @Override
   public final SponsoredMusicInfo mergeWith(SponsoredMusicInfoIntf other) {
      // Both sides go through getMusicAssetInfo, so the other instance's asset is taken from its
      // cache or backing tree by the same rule.
      return new SponsoredMusicInfo(MusicAssetMerger.merge(this.getMusicAssetInfo(), other.getMusicAssetInfo()));
   }

   @Override
   public final String getTypeName() {
      return "XDTSponsoredMusicInfo";
   }

   @Override
   public final int describeContents() {
      return 0;
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      Preconditions.checkNotNull(parcel);
      TreeParcelable.A01(parcel, this, true);
   }

   @Override
   public final Object getFieldValue(int fieldHash) {
      if (fieldHash == 541071095) {
         return this.getMusicAssetInfo();
      } else {
         throw TimeUtils.missingFieldException(fieldHash);
      }
   }
}
