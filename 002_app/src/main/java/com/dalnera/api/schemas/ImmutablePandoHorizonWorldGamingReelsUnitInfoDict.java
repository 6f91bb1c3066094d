/*
 * Wraps a gaming reels unit stored in a native tree, with getters for its id, title, enabled and
 * visible flags and a nested info object. ReelsUnitHelper builds the full field map and resolves
 * single fields by key. asTreeUpdater reuses that map for GraphQLBooleanReader, and parceling
 * writes the whole tree in one call.
 */
package com.dalnera.api.schemas;

import X.BaseTreeModel;
import X.ConfigUtils;
import X.GraphQLBooleanReader;
import X.ReelsUnitHelper;
import X.ReelsUnitInfo;
import X.StringTable;
import X.TreeCreator;
import X.TreeCreatorFactory;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.Map;

public final class ImmutablePandoHorizonWorldGamingReelsUnitInfoDict extends BaseTreeModel implements HorizonWorldGamingReelsUnitInfoDict {
    public static final TreeCreator CREATOR = TreeCreatorFactory.createCreator(41);

    public ImmutablePandoHorizonWorldGamingReelsUnitInfoDict(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final TreeUpdaterJNI asTreeUpdater() {
        return GraphQLBooleanReader.createTreeUpdater(this, ReelsUnitHelper.serializeFields(this));
    }

    @Override
    public final Map getSerializedFields() {
        return ReelsUnitHelper.serializeFields(this);
    }

    @Override
    public final Object getValueByIndex(int i) {
        return ReelsUnitHelper.getFieldValue(this, i);
    }

    @Override
    public final Boolean getReelsUnitEnabled() {
        // Returns a boxed Boolean, so using a null value directly in a condition throws
        // NullPointerException; compare it with Boolean.TRUE where the flag may be null.
        return getOptionalBooleanValueByHashCode(69366249);
    }

    @Override
    public final String getReelsUnitId() {
        return getStringValueByHashCode(-1040487305);
    }

    @Override
    public final ReelsUnitInfo getReelsUnitInfo() {
        // The nested info tree is looked up by its key plus a name from ConfigUtils, then cast to
        // ReelsUnitInfo.
        return (ReelsUnitInfo) getTreeByHashCodeAndName(-1149241367, ConfigUtils.getConfigValue(90));
    }

    @Override
    public final String getReelsUnitTitle() {
        return getStringValueByHashCode(-1410672119);
    }

    @Override
    public final Boolean getReelsUnitVisible() {
        // Same boxed-Boolean caution as getReelsUnitEnabled.
        return getOptionalBooleanValueByHashCode(123367412);
    }

    @Override
    public final String getTypeName() {
        // The type name is read from StringTable by index.
        return StringTable.getString(731);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The flags argument is ignored, and the whole tree is written through
        // GraphQLBooleanReader.
        GraphQLBooleanReader.writeTree(parcel, this);
    }
}
