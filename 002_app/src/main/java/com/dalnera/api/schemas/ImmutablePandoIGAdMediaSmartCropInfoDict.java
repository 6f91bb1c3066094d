/*
 * Exposes four optional doubles of a smart-crop record, each read by its own key, with lookup and
 * the map form supplied by SmartCropInfoFields. toTreeUpdater wraps that map, and writeToParcel
 * writes the whole tree.
 */
package com.dalnera.api.schemas;

import X.BooleanHelpers;
import X.CreatorFactory;
import X.ParcelCreator;
import X.SmartCropInfoFields;
import X.TreeModelBase;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.Map;

public final class ImmutablePandoIGAdMediaSmartCropInfoDict extends TreeModelBase implements IGAdMediaSmartCropInfoDict {
    public static final ParcelCreator CREATOR = CreatorFactory.create(60);

    public ImmutablePandoIGAdMediaSmartCropInfoDict(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final Double getDoublePropertyOne() {
        // The keys of the first two getters differ by one, and so do the last two. Since all four
        // return boxed Double, which may be null, mixing up a key would silently swap values
        // rather than fail.
        return getOptionalDoubleValueByHashCode(-1937091472);
    }

    @Override
    public final Double getDoublePropertyTwo() {
        return getOptionalDoubleValueByHashCode(-1937091471);
    }

    @Override
    public final Double getDoublePropertyThree() {
        return getOptionalDoubleValueByHashCode(1219858265);
    }

    @Override
    public final Double getDoublePropertyFour() {
        return getOptionalDoubleValueByHashCode(1219858266);
    }

    @Override
    public final Object getFieldByHashCode(int i) {
        return SmartCropInfoFields.getFieldByHashCode(this, i);
    }

    @Override
    public final Map toMap() {
        return SmartCropInfoFields.toMap(this);
    }

    @Override
    public final TreeUpdaterJNI toTreeUpdater() {
        return BooleanHelpers.createTreeUpdater(this, SmartCropInfoFields.toMap(this));
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String getTypeName() {
        return "XDTIGAdMediaSmartCropInfoDict";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        BooleanHelpers.writeTreeToParcel(parcel, this);
    }
}
