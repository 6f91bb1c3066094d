/*
 * Wraps a single filter-data value for audio and exposes it as FilterData. The value is fetched
 * through FieldChecker using the key from FieldKey.getKey(222) and the numeric key. toFieldMap
 * stores the value's string form under the name from StringTable entry 260, and toTreeUpdater
 * builds on that map.
 */
package com.dalnera.api.schemas;

import X.BooleanHelpers;
import X.CollectionHelpers;
import X.FieldChecker;
import X.FieldKey;
import X.FilterData;
import X.GraphQLHelpers;
import X.LogKeys;
import X.PandoBaseModel;
import X.PandoCreator;
import X.ParcelableCreator;
import X.StickerUtils;
import X.StringTable;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ImmutablePandoAudioFilterInfo extends PandoBaseModel implements AudioFilterInfoIntf {
    public static final ParcelableCreator CREATOR = new PandoCreator(11);
    @Override
    public final int describeContents() {
        return 0;
    }
    public ImmutablePandoAudioFilterInfo(HybridData hybridData) {
        super(hybridData);
    }
    @Override
    public final FilterData getFilterData() {
        // FieldChecker gets this model, a key object and the numeric key, and its result is cast
        // to FilterData.
        return (FilterData) FieldChecker.getField(this, FieldKey.getKey(222), -889919583);
    }
    @Override
    public final Object getFieldValue(int i) {
        // Only key -889919583 is answered; any other key throws.
        if (i == -889919583) {
            return getFilterData();
        }
        throw StickerUtils.unknownField(i);
    }
    @Override
    public final Map toFieldMap() {
        LinkedHashMap newLinkedHashMap = CollectionHelpers.newLinkedHashMap();
        // toString is called on the value, so toFieldMap requires getFilterData to be non-null.
        // The map holds the string form, not the FilterData object.
        String str = getFilterData().toString();
        return GraphQLHelpers.putValue(StringTable.getString(260), str, newLinkedHashMap);
    }
    @Override
    public final TreeUpdaterJNI toTreeUpdater() {
        return BooleanHelpers.createTreeUpdater(this, toFieldMap());
    }
    @Override
    public final String getTypeName() {
        return LogKeys.getString(602);
    }
    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        BooleanHelpers.writeTree(parcel, this);
    }
}
