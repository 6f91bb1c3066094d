/*
 * A read-only view of a record with a single optional flag in a native tree. Dispatch, map output
 * and the updater all stay in this class, and the updater reuses toMap rather than rebuilding the
 * map.
 */
package com.dalnera.api.schemas;

import X.CollectionHelpers;
import X.BooleanHelpers;
import X.ParcelCreator;
import X.PandoBaseModel;
import X.PandoCreatorFactory;
import X.PandoErrors;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.Map;

public final class ImmutablePandoIGIABInnerFrameDataCollectionExtensionDict extends PandoBaseModel implements IGIABInnerFrameDataCollectionExtensionDict {
    /**
     * Parcel creator index 17.
     */
    public static final ParcelCreator CREATOR = new PandoCreatorFactory(17);

    public ImmutablePandoIGIABInnerFrameDataCollectionExtensionDict(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public Object getFieldValue(int i) {
        // Only code 1831292216 is accepted; any other code throws the unknown-field error.
        if (i != 1831292216) {
            throw PandoErrors.unknownField(i);
        }
        return isInnerFrameDataCollectionEnabled();
    }

    @Override
    public Boolean isInnerFrameDataCollectionEnabled() {
        return getOptionalBooleanValueByHashCode(1831292216);
    }

    @Override
    public Map toMap() {
        // Reads the field code directly instead of calling the getter; both must use 1831292216.
        return BooleanHelpers.putAndReturn("isInnerFrameDataCollectionEnabled", getOptionalBooleanValueByHashCode(1831292216), CollectionHelpers.newLinkedHashMap());
    }

    @Override
    public TreeUpdaterJNI getTreeUpdater() {
        // Calling toMap here keeps the updater's map identical to toMap's, unlike the two models
        // above that build it twice.
        return BooleanHelpers.createTreeUpdater(this, toMap());
    }

    @Override
    // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override
    // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int i) {
        BooleanHelpers.writeTreeToParcel(parcel, this);
    }

    @Override
    public String getTypeName() {
        // Literal type name.
        return "XDTIGIABInnerFrameDataCollectionExtensionDict";
    }
}
