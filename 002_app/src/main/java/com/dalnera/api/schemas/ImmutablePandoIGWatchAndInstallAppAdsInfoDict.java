/*
 * Gives typed access to an ads model backed by native data: a list of ads, an app store info
 * model, a lazily read ads-info object and a boxed boolean. Key lookup and the field map are
 * handed to WatchAndInstallAppAdsHelpers along with this instance. toTreeUpdater feeds that same
 * helper map into GraphQLBooleanReader.createTreeUpdater, and writeToParcel goes through
 * GraphQLBooleanReader.writeModel.
 */
package com.dalnera.api.schemas;

import X.ArrayFactory;
import X.GraphQLBooleanReader;
import X.ModelCreator;
import X.ParcelableCreator;
import X.PandoModelBase;
import X.StringTable;
import X.WatchAndInstallAppAdsHelpers;
import X.WatchAdsInstallInfo;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.List;
import java.util.Map;

public final class ImmutablePandoIGWatchAndInstallAppAdsInfoDict extends PandoModelBase implements IGWatchAndInstallAppAdsInfoDict {
    public static final ParcelableCreator CREATOR = new ModelCreator(9);

    public ImmutablePandoIGWatchAndInstallAppAdsInfoDict(HybridData jNIDelegate) {
        super(jNIDelegate);
    }

    @Override
    public final List getAdsList() {
        // List entries come through an ArrayFactory built with 15, while getOptionalAdsInfo passes
        // a separate one built with 16.
        return getTreeListByHashCode(1402385266, new ArrayFactory(15));
    }

    @Override
    public final IGMobileAppInstallAppStoreInfoDict getAppStoreInfo() {
        // Names the concrete class ImmutablePandoIGMobileAppInstallAppStoreInfoDict for the
        // lookup, then casts the result to its interface type.
        return (IGMobileAppInstallAppStoreInfoDict) getTreeValueByHashCode(-1008634326, ImmutablePandoIGMobileAppInstallAppStoreInfoDict.class);
    }

    @Override
    public final WatchAdsInstallInfo getOptionalAdsInfo() {
        // Uses the lazy form of the tree lookup, unlike getAppStoreInfo, and casts the result to
        // WatchAdsInstallInfo.
        return (WatchAdsInstallInfo) getLazyTreeValueByHashCode(1167850136, new ArrayFactory(16));
    }

    @Override
    public final Object getFieldValue(int i) {
        return WatchAndInstallAppAdsHelpers.getFieldValue(this, i);
    }

    @Override
    public final Boolean getOptionalBoolean() {
        // The boxed Boolean return type can carry null, so unboxing it without a check risks a
        // NullPointerException.
        return getOptionalBooleanValueByHashCode(438099859);
    }

    @Override
    public final Map getFieldMap() {
        return WatchAndInstallAppAdsHelpers.getFieldMap(this);
    }

    @Override
    public final TreeUpdaterJNI toTreeUpdater() {
        TreeUpdaterJNI createTreeUpdater;
        // Taking the map from the same helper that getFieldMap uses keeps the updater and the
        // field map in step without a second copy of the field list.
        createTreeUpdater = GraphQLBooleanReader.createTreeUpdater(this, WatchAndInstallAppAdsHelpers.getFieldMap(this));
        return createTreeUpdater;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String getTypeName() {
        // The type name comes from StringTable instead of a literal.
        return StringTable.get(395);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        GraphQLBooleanReader.writeModel(parcel, this);
    }
}
