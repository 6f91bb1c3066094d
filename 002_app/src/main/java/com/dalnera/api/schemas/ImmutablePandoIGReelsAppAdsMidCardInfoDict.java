/*
 * Read-only mid card record over a native tree, holding a nested app store info tree and an
 * optional minimum dwell time in milliseconds. getFieldValue, getFieldMap and toTreeUpdater all go
 * through the two getters. Both map builders put "app_store_info" first and "min_dwell_time_ms"
 * second into a new ordered map.
 */
package com.dalnera.api.schemas;

import X.CoroutineUtils;
import X.TimeUtils;
import X.GraphQLBooleanReader;
import X.PandoMapFiller;
import X.TypedCreator;
import X.IntCreatorFactory;
import X.PandoModel;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ImmutablePandoIGReelsAppAdsMidCardInfoDict extends PandoModel implements IGReelsAppAdsMidCardInfoDict {
    public static final TypedCreator CREATOR = new IntCreatorFactory(55);

    public ImmutablePandoIGReelsAppAdsMidCardInfoDict(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final IGMobileAppInstallAppStoreInfoDict getAppStoreInfo() {
        // The nested tree is built as ImmutablePandoIGMobileAppInstallAppStoreInfoDict and cast to
        // its interface. The repeat impression record reads the same code with the same class.
        return (IGMobileAppInstallAppStoreInfoDict) getTreeValueByHashCode(-1008634326, ImmutablePandoIGMobileAppInstallAppStoreInfoDict.class);
    }

    @Override
    public final Object getFieldValue(int i) {
        if (i != -1579993826) {
            if (i == -1008634326) {
                return getAppStoreInfo();
            }
            throw TimeUtils.unknownFieldError(i);
        }
        return getMinDwellTimeMs();
    }

    /**
     * Returned as a boxed Integer, so the type allows null, and unboxing a null into an int throws
     * NullPointerException.
     */
    @Override
    public final Integer getMinDwellTimeMs() {
        return getOptionalIntValueByHashCode(-1579993826);
    }

    @Override
    public final Map getFieldMap() {
        LinkedHashMap linkedHashMapNewLinkedHashMap = CoroutineUtils.newLinkedHashMap();
        // putObject takes the value before the key, the reverse of putField on the next line.
        PandoMapFiller.putObject(getAppStoreInfo(), "app_store_info", linkedHashMapNewLinkedHashMap);
        return GraphQLBooleanReader.putField("min_dwell_time_ms", getMinDwellTimeMs(), linkedHashMapNewLinkedHashMap);
    }

    @Override
    public final TreeUpdaterJNI toTreeUpdater() {
        TreeUpdaterJNI treeUpdaterJNI = TreeUpdaterJNI.$redex_init_class;
        LinkedHashMap linkedHashMapNewLinkedHashMap = CoroutineUtils.newLinkedHashMap();
        PandoMapFiller.putObject(getAppStoreInfo(), "app_store_info", linkedHashMapNewLinkedHashMap);
        return GraphQLBooleanReader.createTreeUpdater(this, GraphQLBooleanReader.putField("min_dwell_time_ms", getMinDwellTimeMs(), linkedHashMapNewLinkedHashMap));
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String getTypeName() {
        return "XDTIGReelsAppAdsMidCardInfoDict";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        GraphQLBooleanReader.writeModelToParcel(parcel, this);
    }
}
