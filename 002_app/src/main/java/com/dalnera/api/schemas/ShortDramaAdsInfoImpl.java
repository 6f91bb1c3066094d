/*
 * Parcelable model holding a single optional AdsFormat for short drama ads. The format is exposed
 * through the getter, by integer key, and in a map that omits it when null. Equality is by
 * reference on the format, and the hash is the format's own hash, or 0 when the format is absent.
 */
package com.dalnera.api.schemas;

import X.CollectionHelpers;
import X.StickerUtils;
import X.MapHelpers;
import X.IntFieldAccessor;
import X.MapUtils;
import X.ModelBase;
import X.Preconditions;
import X.AdsFormat;
import X.ParcelCreators;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ShortDramaAdsInfoImpl extends ModelBase implements Parcelable, ShortDramaAdsInfo {
    public static final Parcelable.Creator CREATOR = ParcelCreators.create(23);
    public AdsFormat adsFormat;

    @Override
    public final AdsFormat getAdsFormat() {
        return this.adsFormat;
    }

    // Resolves a field by its numeric key.
    @Override
    public final Object getFieldByKey(int i) {
        if (i == 2055624294) {
            return getAdsFormat();
        }
        throw StickerUtils.unknownField(i);
    }

    @Override
    public final Map toMap() {
        LinkedHashMap map = CollectionHelpers.newLinkedHashMap();
        AdsFormat adsFormat = this.adsFormat;
        // A null format leaves the map empty rather than mapping ads_format to null.
        if (adsFormat != null) {
            MapHelpers.putValue(adsFormat, "ads_format", map);
        }
        return MapUtils.unmodifiableMap(map);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Formats are compared by reference, so two instances match only when they hold the same
        // AdsFormat object or both hold null.
        if (!(other instanceof ShortDramaAdsInfoImpl) || this.adsFormat != ((ShortDramaAdsInfoImpl) other).adsFormat) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        AdsFormat adsFormat = this.adsFormat;
        if (adsFormat == null) {
            return 0;
        }
        return adsFormat.hashCode();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Preconditions.checkParcelFlag(parcel, 0);
        // A null format is written as the single int 0; a present one is written by
        // IntFieldAccessor.writeParcelable.
        if (this.adsFormat == null) {
            parcel.writeInt(0);
        } else {
            IntFieldAccessor.writeParcelable(parcel, this.adsFormat);
        }
    }

    public ShortDramaAdsInfoImpl(String str) {
        super(str);
    }
}
