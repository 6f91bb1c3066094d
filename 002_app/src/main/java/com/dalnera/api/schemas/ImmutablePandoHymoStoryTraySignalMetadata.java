/*
 * Carries string signal metadata for a story tray, with each value read by key from a native tree.
 * SignalHelper produces the field map that getSerializedFields returns and asTreeUpdater consumes.
 * It also resolves single fields for getValueByIndex.
 */
package com.dalnera.api.schemas;

import X.BaseTreeModel;
import X.GraphQLBooleanReader;
import X.SignalHelper;
import X.StringTable;
import X.TreeCreator;
import X.TreeCreatorFactory;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.Map;

public final class ImmutablePandoHymoStoryTraySignalMetadata extends BaseTreeModel implements HymoStoryTraySignalMetadata {
    public static final TreeCreator CREATOR = TreeCreatorFactory.createCreator(43);

    public ImmutablePandoHymoStoryTraySignalMetadata(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final TreeUpdaterJNI asTreeUpdater() {
        return GraphQLBooleanReader.createTreeUpdater(this, SignalHelper.serializeFields(this));
    }

    @Override
    public final Map getSerializedFields() {
        return SignalHelper.serializeFields(this);
    }

    @Override
    public final Object getValueByIndex(int i) {
        return SignalHelper.getFieldValue(this, i);
    }

    @Override
    public final String getSignalKeyOne() {
        // Both signal keys use readStringFieldByHashCode, a third string accessor alongside the
        // getStringFieldByHashCode and getStringValueByHashCode used below; keep each getter on
        // the accessor it already uses.
        return readStringFieldByHashCode(1684713402);
    }

    @Override
    public final String getSignalKeyTwo() {
        return readStringFieldByHashCode(-1439287747);
    }

    @Override
    public final String getSignalSource() {
        return getStringFieldByHashCode(-175906003);
    }

    @Override
    public final String getSignalValue() {
        return getStringValueByHashCode(885990697);
    }

    @Override
    public final String getTypeName() {
        // The type name is read from StringTable by index.
        return StringTable.getString(732);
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
