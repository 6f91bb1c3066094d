/*
 * Wraps a native tree of post-click data: five strings, two optional integer windows and one data
 * extension child. Strings are read by integer key, while the child also needs
 * ConfigUtils.getFieldKey(122). PostClickDataHelper handles key lookup and map conversion.
 * getTypeName takes its name from StringTable rather than a literal.
 */
package com.dalnera.api.schemas;

import X.StringTable;
import X.GraphQLBooleanReader;
import X.ConfigUtils;
import X.DataExtensionTreeValue;
import X.TreeCreator;
import X.IndexedCreator;
import X.PostClickDataHelper;
import X.PandoTreeModel;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.Map;

public final class ImmutablePandoIGBWPIABPostClickDataExtensionDict extends PandoTreeModel implements IGBWPIABPostClickDataExtensionDict {
    public static final TreeCreator CREATOR = new IndexedCreator(6);

    @Override
    public final String getTrackingId() {
        return getStringValueByHashCode(-1042689291);
    }

    @Override
    public final Integer getWindowSeconds() {
        // Both window getters return boxed Integers with no unit conversion, so unboxing a null
        // throws.
        return getOptionalIntValueByHashCode(-345502239);
    }

    @Override
    public final Integer getClickWindowDays() {
        return getOptionalIntValueByHashCode(-1553100105);
    }

    @Override
    public final String getAttributionId() {
        return getStringValueByHashCode(-1411301915);
    }

    @Override
    public final String getPixelId() {
        return getStringValueByHashCode(608983734);
    }

    @Override
    public final DataExtensionTreeValue getDataExtension() {
        // The cast to DataExtensionTreeValue is not checked at compile time; a child of another
        // type fails here with ClassCastException.
        return (DataExtensionTreeValue) getTreeValue(-1717005289, ConfigUtils.getFieldKey(122));
    }

    @Override
    public final String getCampaignId() {
        return getStringValueByHashCode(908408358);
    }

    @Override
    public final Object getFieldValue(int i) {
        return PostClickDataHelper.getFieldValue(this, i);
    }

    @Override
    public final String getSourceToken() {
        return getStringValueByHashCode(859271610);
    }

    @Override
    public final Map toMap() {
        return PostClickDataHelper.toMap(this);
    }

    @Override
    public final TreeUpdaterJNI getTreeUpdater() {
        return GraphQLBooleanReader.createTreeUpdater(this, PostClickDataHelper.toMap(this));
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String getTypeName() {
        // The name comes from entry 381 of StringTable, so changing that entry changes the type
        // name this class reports.
        return StringTable.get(381);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        GraphQLBooleanReader.writeTree(parcel, this);
    }

    public ImmutablePandoIGBWPIABPostClickDataExtensionDict(HybridData hybridData) {
        super(hybridData);
    }
}
