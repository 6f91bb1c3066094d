/*
 * A read-only view of a two-string attribution record in a native tree. Unlike most models here,
 * it does generic field dispatch and map building inline, so the getters, the dispatch switch and
 * both map builders must agree on field codes and key names.
 */
package com.dalnera.api.schemas;

import X.BooleanHelpers;
import X.CollectionHelpers;
import X.MapUtils;
import X.ParcelCreator;
import X.PandoBaseModel;
import X.PandoCreatorFactory;
import X.PandoErrors;
import X.StringTable;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ImmutablePandoIGCTWAPluginAttributionInfoDict extends PandoBaseModel implements IGCTWAPluginAttributionInfoDict {
    /**
     * Parcel creator index 10.
     */
    public static final ParcelCreator CREATOR = new PandoCreatorFactory(10);

    public ImmutablePandoIGCTWAPluginAttributionInfoDict(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public Object getFieldValue(int i) {
        // Dispatches on the field code: 1695027570 returns getJwtToken(), -127501483 returns
        // getConnectedWhatsappNumber(), and any other code, e.g. 0, throws
        // PandoErrors.unknownField(0).
        if (i != -127501483) {
            if (i != 1695027570) {
                throw PandoErrors.unknownField(i);
            }
            return getJwtToken();
        }
        return getConnectedWhatsappNumber();
    }

    @Override
    public String getJwtToken() {
        return getStringValueByHashCode(1695027570);
    }

    @Override
    public String getConnectedWhatsappNumber() {
        return getStringValueByHashCode(-127501483);
    }

    @Override
    public Map toMap() {
        // Keys are inserted into a LinkedHashMap, so they come out as jwtToken first, then
        // pageConnectedWhatsappNumber. The second key differs from its getter's name.
        LinkedHashMap map = CollectionHelpers.newLinkedHashMap();
        MapUtils.putValue("jwtToken", getJwtToken(), map);
        return BooleanHelpers.putAndReturn("pageConnectedWhatsappNumber", getConnectedWhatsappNumber(), map);
    }

    @Override
    public TreeUpdaterJNI getTreeUpdater() {
        // This repeats the toMap body instead of calling toMap, so a key change must be made in
        // both places.
        LinkedHashMap map = CollectionHelpers.newLinkedHashMap();
        MapUtils.putValue("jwtToken", getJwtToken(), map);
        return BooleanHelpers.createTreeUpdater(this, BooleanHelpers.putAndReturn("pageConnectedWhatsappNumber", getConnectedWhatsappNumber(), map));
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
        // String-table entry 739.
        return StringTable.get(739);
    }
}
