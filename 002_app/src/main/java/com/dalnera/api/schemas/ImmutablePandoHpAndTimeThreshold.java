/*
 * Holds a threshold made of a time value, an HP value and a nested info object, all read from a
 * native tree by fixed keys. HpThresholdHelper owns both field serialization and keyed lookup.
 * asTreeUpdater builds its updater from that helper's map, and writeToParcel writes the whole
 * tree.
 */
package com.dalnera.api.schemas;

import X.BaseTreeModel;
import X.ConfigUtils;
import X.GraphQLBooleanReader;
import X.HpThresholdHelper;
import X.HpThresholdInfo;
import X.TreeCreator;
import X.TreeCreatorFactory;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.Map;

public final class ImmutablePandoHpAndTimeThreshold extends BaseTreeModel implements HpAndTimeThreshold {
    public static final TreeCreator CREATOR = TreeCreatorFactory.createCreator(42);

    public ImmutablePandoHpAndTimeThreshold(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final TreeUpdaterJNI asTreeUpdater() {
        return GraphQLBooleanReader.createTreeUpdater(this, HpThresholdHelper.serializeFields(this));
    }

    @Override
    public final Map getSerializedFields() {
        return HpThresholdHelper.serializeFields(this);
    }

    @Override
    public final Object getValueByIndex(int i) {
        return HpThresholdHelper.getFieldValue(this, i);
    }

    @Override
    public final Integer getTimeThreshold() {
        // Returns a boxed Integer, so check it for null before unboxing it or comparing it with an
        // int.
        return getOptionalIntValueByHashCode(3336);
    }

    @Override
    public final HpThresholdInfo getHpThresholdInfo() {
        // The nested tree is looked up by its key plus a name from ConfigUtils, then cast to
        // HpThresholdInfo; a stored value of another type fails with ClassCastException.
        return (HpThresholdInfo) getTreeByHashCodeAndName(-608140205, ConfigUtils.getConfigValue(91));
    }

    @Override
    public final Double getHpThresholdValue() {
        // Returns a boxed Double, so like the time threshold it needs a null check before any
        // arithmetic.
        return getOptionalDoubleValueByHashCode(2084427129);
    }

    @Override
    public final String getTypeName() {
        return "XDTHpAndTimeThreshold";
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
