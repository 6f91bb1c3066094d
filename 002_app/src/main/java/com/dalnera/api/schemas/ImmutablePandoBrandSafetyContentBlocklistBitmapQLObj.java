/*
 * Exposes a single optional int-list field, bitmap_array, from a native tree. getFieldValue,
 * toFieldMap and toTreeUpdater all route through getBitmapArray. Parcelling writes directly
 * through TreeParcelable after a precondition check.
 */
package com.dalnera.api.schemas;

import X.BaseTreeModel;
import X.BooleanHelpers;
import X.CollectionHelpers;
import X.ModelCreators;
import X.Preconditions;
import X.StickerUtils;
import X.TreeCreator;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeParcelable;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.List;
import java.util.Map;

public final class ImmutablePandoBrandSafetyContentBlocklistBitmapQLObj extends BaseTreeModel implements BrandSafetyContentBlocklistBitmapQLObj {
    public static final TreeCreator CREATOR = ModelCreators.creator(7);

    public ImmutablePandoBrandSafetyContentBlocklistBitmapQLObj(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final List getBitmapArray() {
        return getOptionalIntListByHashCode(-17963191);
    }

    @Override
    public final Object getFieldValue(int i) {
        // The one recognised key is the same key getBitmapArray reads, and any other key throws.
        if (i == -17963191) {
            return getBitmapArray();
        }
        throw StickerUtils.unknownFieldException(i);
    }

    @Override
    public final Map toFieldMap() {
        return BooleanHelpers.putEntry("bitmap_array", getBitmapArray(), CollectionHelpers.newLinkedMap());
    }

    @Override
    public final TreeUpdaterJNI toTreeUpdater() {
        // Reuses toFieldMap, so the updater and the field map cannot drift apart.
        return BooleanHelpers.createTreeUpdater(this, toFieldMap());
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String getTypeName() {
        return "XDTBrandSafetyContentBlocklistBitmapQLObj";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The check runs before TreeParcelable writes anything. The flags argument is not used.
        Preconditions.checkParcel(parcel);
        TreeParcelable.A01(parcel, this, true);
    }
}
