/*
 * Wraps a mid-scene call-to-action card that holds a single field, a nested app-store info object
 * read by key from the inherited tree. The map, key dispatch and tree updater are all written out
 * in this class. buildTreeUpdater reuses getFieldValuesMap, so the two stay consistent.
 */
package com.dalnera.api.schemas;

import X.CoroutineUtils;
import X.FieldChecker;
import X.GraphQLBooleanReader;
import X.GraphQLFloatReader;
import X.PandoObject;
import X.TimeUtils;
import X.TreeParcelableCreator;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ImmutablePandoIGReelsMidSceneCtaCardInfoDict extends PandoObject implements IGReelsMidSceneCtaCardInfoDict {
    /**
     * Built with createSecondaryCreator instead of createCreator; Android finds this static
     * CREATOR by name when unparceling.
     */
    public static final TreeParcelableCreator CREATOR = GraphQLFloatReader.createSecondaryCreator(0);

    public ImmutablePandoIGReelsMidSceneCtaCardInfoDict(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final Map getFieldValuesMap() {
        LinkedHashMap map = CoroutineUtils.newLinkedHashMap();
        // putTree adds the nested object under app_store_info and returns the map, which becomes
        // the result.
        return FieldChecker.putTree(getAppStoreInfo(), "app_store_info", map);
    }

    @Override
    public final Object getValueByHashCode(int hashCode) {
        if (hashCode == -1008634326) {
            return getAppStoreInfo();
        }
        // Only -1008634326 is recognized here, and every other key throws.
        throw TimeUtils.unknownFieldException(hashCode);
    }

    @Override
    public final TreeUpdaterJNI buildTreeUpdater() {
        // Ensures TreeUpdaterJNI is initialized.
        TreeUpdaterJNI treeUpdaterJNI = TreeUpdaterJNI.$redex_init_class;
        return GraphQLBooleanReader.buildTreeUpdater(this, getFieldValuesMap());
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final IGMobileAppInstallAppStoreInfoDict getAppStoreInfo() {
        return (IGMobileAppInstallAppStoreInfoDict) getTreeValueByHashCode(-1008634326, ImmutablePandoIGMobileAppInstallAppStoreInfoDict.class);
    }

    @Override
    public final String getTypeName() {
        return "XDTIGReelsMidSceneCtaCardInfoDict";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        GraphQLBooleanReader.writeToParcel(parcel, this);
    }
}
