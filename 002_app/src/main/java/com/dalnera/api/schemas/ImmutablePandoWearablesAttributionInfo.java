/*
 * Links a source and a target for attribution: a source name string plus two nested records whose
 * concrete classes are looked up at run time. Key dispatch and map building go through
 * WearablesAttributionHelper. getTreeUpdater seeds its updater from the same map that toMap
 * returns.
 */
package com.dalnera.api.schemas;

import X.AttributionSourceInfo;
import X.AttributionTargetInfo;
import X.CreatorHelper;
import X.GraphQLBooleanReader;
import X.GraphQLHelpers;
import X.PandoObjectBase;
import X.ParcelCreator;
import X.WearablesAttributionHelper;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.Map;

public final class ImmutablePandoWearablesAttributionInfo extends PandoObjectBase implements WearablesAttributionInfo {
    public static final ParcelCreator CREATOR = CreatorHelper.createCreator(7);

    public ImmutablePandoWearablesAttributionInfo(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public Object getValueForKey(int i) {
        return WearablesAttributionHelper.getValueForKey(this, i);
    }

    @Override
    public AttributionSourceInfo getSourceInfo() {
        // The concrete class comes from GraphQLHelpers.getClassName(328). The child is read by
        // name and cast to AttributionSourceInfo.
        return (AttributionSourceInfo) getTreeValueByName(-1392898659, GraphQLHelpers.getClassName(328));
    }

    @Override
    public String getSourceName() {
        return getStringValueByHashCode(-2123141460);
    }

    @Override
    public AttributionTargetInfo getTargetInfo() {
        // Follows the same pattern as the source record, using class index 329 and a cast to
        // AttributionTargetInfo.
        return (AttributionTargetInfo) getTreeValueByName(-2010537344, GraphQLHelpers.getClassName(329));
    }

    @Override
    public Map toMap() {
        return WearablesAttributionHelper.buildMap(this);
    }

    @Override
    public TreeUpdaterJNI getTreeUpdater() {
        TreeUpdaterJNI treeUpdaterJNI = TreeUpdaterJNI.$redex_init_class;
        return GraphQLBooleanReader.createTreeUpdater(this, WearablesAttributionHelper.buildMap(this));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String getTypeName() {
        return "XDTWearablesAttributionInfo";
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        GraphQLBooleanReader.writeTree(parcel, this);
    }
}
