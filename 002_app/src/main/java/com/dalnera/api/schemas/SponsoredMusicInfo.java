/*
 * Immutable, parcelable wrapper around a single required music asset model. Equality, hashing and
 * the parcel all defer to that asset. mergeWith combines it with another wrapper's asset and
 * returns a new instance.
 */
package com.dalnera.api.schemas;

import X.CreatorFactory;
import X.ErrorResultFactory;
import X.FieldKey;
import X.MapUtils;
import X.MapPutHelper;
import X.ModelBase;
import X.Preconditions;
import X.SponsoredMusicHelper;
import X.TimeUtils;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.LinkedHashMap;
import java.util.Map;

public final class SponsoredMusicInfo extends ModelBase implements Parcelable, SponsoredMusicInfoIntf {
    public static final Parcelable.Creator CREATOR = CreatorFactory.of(34);
    public final MusicAssetModelIntf musicAssetInfo;

    public SponsoredMusicInfo(MusicAssetModelIntf musicAssetInfo2) {
        super("XDTSponsoredMusicInfo");
        // This non-null check is what lets equals and hashCode call the asset without a null test.
        Preconditions.checkNotNull(musicAssetInfo2);
        this.musicAssetInfo = musicAssetInfo2;
    }

    @Override
    public final Object getFieldValue(int index) {
        // Only this one numeric key is recognized; any other throws the exception from
        // unknownFieldException.
        if (index == 541071095) {
            return getMusicAssetInfo();
        }
        throw TimeUtils.unknownFieldException(index);
    }

    @Override
    public final MusicAssetModelIntf getMusicAssetInfo() {
        return this.musicAssetInfo;
    }

    @Override
    public final Map toMap(FieldKey fieldKey) {
        LinkedHashMap map = ErrorResultFactory.newMap(fieldKey);
        // The asset is stored under the snake_case key music_asset_info, and MapUtils.toResultMap
        // produces the map that is returned.
        MapPutHelper.putModel(this.musicAssetInfo, fieldKey, "music_asset_info", map);
        return MapUtils.toResultMap(map);
    }

    /**
     * Neither instance is changed: SponsoredMusicHelper.merge combines this asset with the
     * other's, and a new wrapper holds the result, whose constructor rejects a null merge result.
     * A null argument throws NullPointerException at intf.getMusicAssetInfo().
     */
    @Override
    public final SponsoredMusicInfo mergeWith(SponsoredMusicInfoIntf intf) {
        MusicAssetModel model = SponsoredMusicHelper.merge(this.musicAssetInfo, intf.getMusicAssetInfo());
        return new SponsoredMusicInfo(model);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || ((other instanceof SponsoredMusicInfo) && this.musicAssetInfo.equals(((SponsoredMusicInfo) other).musicAssetInfo));
    }

    @Override
    public final int hashCode() {
        return this.musicAssetInfo.hashCode();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Preconditions.checkNotNull(parcel);
        parcel.writeParcelable(this.musicAssetInfo, flags);
    }
}
