/*
 * Read-only repeat impression record over a native tree, holding a nested app store info tree and
 * an optional nth-impression integer. It matches the mid card record field for field, except that
 * the integer is read under its own code and written as "nth_impression". getFieldValue,
 * getFieldMap and toTreeUpdater all read through the two getters.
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

public final class ImmutablePandoIGReelsAppAdsRepeatImpressionInfoDict extends PandoModel implements IGReelsAppAdsRepeatImpressionInfoDict {
    public static final TypedCreator CREATOR = new IntCreatorFactory(56);

    public ImmutablePandoIGReelsAppAdsRepeatImpressionInfoDict(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final IGMobileAppInstallAppStoreInfoDict getAppStoreInfo() {
        return (IGMobileAppInstallAppStoreInfoDict) getTreeValueByHashCode(-1008634326, ImmutablePandoIGMobileAppInstallAppStoreInfoDict.class);
    }

    @Override
    public final Object getFieldValue(int i) {
        // The integer's code is checked first, then the app store code. The app store code is the
        // same one the mid card record uses, so both classes read that field the same way.
        if (i != -1998214394) {
            if (i == -1008634326) {
                return getAppStoreInfo();
            }
            throw TimeUtils.unknownFieldError(i);
        }
        return getNthImpression();
    }

    @Override
    public final Integer getNthImpression() {
        // Boxed Integer, so null is possible by type, and unboxing a null into an int throws
        // NullPointerException.
        return getOptionalIntValueByHashCode(-1998214394);
    }

    @Override
    public final Map getFieldMap() {
        LinkedHashMap linkedHashMapNewLinkedHashMap = CoroutineUtils.newLinkedHashMap();
        PandoMapFiller.putObject(getAppStoreInfo(), "app_store_info", linkedHashMapNewLinkedHashMap);
        return GraphQLBooleanReader.putField("nth_impression", getNthImpression(), linkedHashMapNewLinkedHashMap);
    }

    @Override
    public final TreeUpdaterJNI toTreeUpdater() {
        // Rebuilds the same two-entry map as getFieldMap instead of calling it, so any key change
        // must be made in both methods.
        TreeUpdaterJNI treeUpdaterJNI = TreeUpdaterJNI.$redex_init_class;
        LinkedHashMap linkedHashMapNewLinkedHashMap = CoroutineUtils.newLinkedHashMap();
        PandoMapFiller.putObject(getAppStoreInfo(), "app_store_info", linkedHashMapNewLinkedHashMap);
        return GraphQLBooleanReader.createTreeUpdater(this, GraphQLBooleanReader.putField("nth_impression", getNthImpression(), linkedHashMapNewLinkedHashMap));
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String getTypeName() {
        return "XDTIGReelsAppAdsRepeatImpressionInfoDict";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        GraphQLBooleanReader.writeModelToParcel(parcel, this);
    }
}
