/*
 * Groups post-click data made of two nested extension dictionaries and a list of items, all read
 * by key from a native tree. PostClickHelper builds the field map used by getSerializedFields and
 * asTreeUpdater and answers keyed lookups for getValueByIndex.
 */
package com.dalnera.api.schemas;

import X.BaseTreeModel;
import X.ConfigUtils;
import X.GraphQLBooleanReader;
import X.PostClickHelper;
import X.TreeCreator;
import X.TreeCreatorFactory;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.List;
import java.util.Map;

public final class ImmutablePandoIABPostClickDataDict extends BaseTreeModel implements IABPostClickDataDict {
    public static final TreeCreator CREATOR = TreeCreatorFactory.createCreator(46);

    public ImmutablePandoIABPostClickDataDict(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final TreeUpdaterJNI asTreeUpdater() {
        return GraphQLBooleanReader.createTreeUpdater(this, PostClickHelper.serializeFields(this));
    }

    @Override
    public final Map getSerializedFields() {
        return PostClickHelper.serializeFields(this);
    }

    @Override
    public final Object getValueByIndex(int i) {
        return PostClickHelper.getFieldValue(this, i);
    }

    @Override
    public final IGBWPIABPostClickDataExtensionDict getPostClickExtensionDict() {
        // The concrete Pando class is supplied for the nested dictionary, and the result is cast
        // to the interface; the info hub getter below follows the same pattern.
        return (IGBWPIABPostClickDataExtensionDict) getTreeValueByHashCode(-1299739516, ImmutablePandoIGBWPIABPostClickDataExtensionDict.class);
    }

    @Override
    public final IGIABInfoHubDataExtensionDict getInfoHubDataExtensionDict() {
        return (IGIABInfoHubDataExtensionDict) getTreeValueByHashCode(482776322, ImmutablePandoIGIABInfoHubDataExtensionDict.class);
    }

    @Override
    public final List getPostClickItems() {
        // The list of trees is looked up by its key plus a name from ConfigUtils; because the
        // return type is a raw List, callers must cast its elements themselves.
        return getTreeListByHashCodeAndName(1178408536, ConfigUtils.getConfigValue(92));
    }

    @Override
    public final String getTypeName() {
        return "XDTIABPostClickDataDict";
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        GraphQLBooleanReader.writeTree(parcel, this);
    }
}
