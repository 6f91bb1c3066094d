/*
 * Holds one optional seed media identifier as a parcelable model and exposes it four ways: a
 * getter, a lookup by integer key, a map entry under seed_media_id, and a single string written to
 * a Parcel. Equality and hashing both depend only on that identifier, so a new field would have to
 * be added to both.
 */
package com.dalnera.api.schemas;

import X.CollectionHelpers;
import X.StickerUtils;
import X.BooleanHelpers;
import X.ModelBase;
import X.Preconditions;
import X.ParcelCreators;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ShopEverythingAdMediaResponseExtrasImpl extends ModelBase implements Parcelable, ShopEverythingAdMediaResponseExtras {
    public static final Parcelable.Creator CREATOR = ParcelCreators.create(19);
    public String seedMediaId;

    @Override
    public final String getSeedMediaId() {
        return this.seedMediaId;
    }

    // Resolves a field by its numeric key.
    @Override
    public final Object getFieldByKey(int i) {
        if (i == 680614244) {
            return getSeedMediaId();
        }
        // Any key other than the one matched above ends here with the exception from
        // StickerUtils.unknownField, so an unsupported key never yields null.
        throw StickerUtils.unknownField(i);
    }

    @Override
    public final Map toMap() {
        LinkedHashMap map = CollectionHelpers.newLinkedHashMap();
        return BooleanHelpers.putValueAndReturn("seed_media_id", this.seedMediaId, map);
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
        if (!(other instanceof ShopEverythingAdMediaResponseExtrasImpl)) {
            return false;
        }
        return Preconditions.areEqual(this.seedMediaId, ((ShopEverythingAdMediaResponseExtrasImpl) other).seedMediaId);
    }

    @Override
    public final int hashCode() {
        String str = this.seedMediaId;
        // A null id hashes to 0; otherwise the String hash is used, so instances with equal ids
        // get equal hashes.
        return str == null ? 0 : str.hashCode();
    }

    @Override
    public final void writeToParcel(Parcel out, int i) {
        Preconditions.checkParcel(out);
        out.writeString(this.seedMediaId);
    }

    public ShopEverythingAdMediaResponseExtrasImpl(String str) {
        super(str);
    }
}
