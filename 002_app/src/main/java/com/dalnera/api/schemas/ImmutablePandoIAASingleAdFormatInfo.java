/*
 * Describes one ad format, with its rank, name, type, label and enabled flag each read by key from
 * a native tree. AdFormatHelper builds the field map used for serialization and updating and
 * answers single-field lookups.
 */
package com.dalnera.api.schemas;

import X.AdFormatHelper;
import X.BaseTreeModel;
import X.GraphQLBooleanReader;
import X.TreeCreator;
import X.TreeCreatorFactory;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.Map;

public final class ImmutablePandoIAASingleAdFormatInfo extends BaseTreeModel implements IAASingleAdFormatInfo {
    public static final TreeCreator CREATOR = TreeCreatorFactory.createCreator(45);

    public ImmutablePandoIAASingleAdFormatInfo(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final TreeUpdaterJNI asTreeUpdater() {
        return GraphQLBooleanReader.createTreeUpdater(this, AdFormatHelper.serializeFields(this));
    }

    @Override
    public final Map getSerializedFields() {
        return AdFormatHelper.serializeFields(this);
    }

    @Override
    public final Object getValueByIndex(int i) {
        return AdFormatHelper.getFieldValue(this, i);
    }

    /**
     * Returns a primitive int, unlike the boxed getters in the sibling models, so callers always
     * receive a number and need no null check.
     */
    @Override
    public final int getAdFormatRank() {
        return getIntValueByHashCode(1276691601);
    }

    @Override
    public final String getAdFormatName() {
        // Name and label use getStringFieldByHashCode while type uses getStringValueByHashCode;
        // keep each getter on the accessor it already uses.
        return getStringFieldByHashCode(-1441739434);
    }

    @Override
    public final String getAdFormatType() {
        return getStringValueByHashCode(-543557801);
    }

    @Override
    public final String getAdFormatLabel() {
        return getStringFieldByHashCode(-235476882);
    }

    /**
     * Returns a primitive boolean from getBooleanValueByHashCode, so callers can use it directly
     * in conditions.
     */
    @Override
    public final boolean isAdFormatEnabled() {
        return getBooleanValueByHashCode(-1134040412);
    }

    @Override
    public final String getTypeName() {
        return "XDTIAASingleAdFormatInfo";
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
