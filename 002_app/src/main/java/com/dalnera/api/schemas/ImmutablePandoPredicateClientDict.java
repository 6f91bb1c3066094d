/*
 * Exposes a small predicate record from a native tree: an optional minimum and maximum as integers
 * and an optional double threshold. Field lookup and map output go through
 * PredicateClientDictHelpers, the updater is built over that map, and
 * GraphQLBooleanReader.writeTree handles parceling.
 */
package com.dalnera.api.schemas;

import X.BaseTreeModel;
import X.GraphQLBooleanReader;
import X.NumberedCreator;
import X.PredicateClientDictHelpers;
import X.TreeCreator;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.Map;

public final class ImmutablePandoPredicateClientDict extends BaseTreeModel implements PredicateClientDictIntf {
    public static final TreeCreator CREATOR = new NumberedCreator(40);

    public ImmutablePandoPredicateClientDict(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public Object getField(int i) {
        return PredicateClientDictHelpers.getField(this, i);
    }

    @Override
    public Integer getMinValue() {
        // Each of the three getters returns null when its value is absent, so a record may carry
        // any subset of minimum, maximum and threshold.
        return getOptionalIntValueByHashCode(3553);
    }

    @Override
    public Integer getMaxValue() {
        return getOptionalIntValueByHashCode(112);
    }

    @Override
    public Double getThreshold() {
        // Double rather than Integer, so the threshold can hold a fraction such as 0.5 while the
        // bounds stay whole numbers.
        return getOptionalDoubleValueByHashCode(118);
    }

    @Override
    public Map toMap() {
        return PredicateClientDictHelpers.toMap(this);
    }

    @Override
    public TreeUpdaterJNI getTreeUpdater() {
        // Reading the field makes sure TreeUpdaterJNI is initialized.
        TreeUpdaterJNI jni = TreeUpdaterJNI.$redex_init_class;
        return GraphQLBooleanReader.createTreeUpdater(this, PredicateClientDictHelpers.toMap(this));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String getTypeName() {
        return "XDTPredicateClientDict";
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        GraphQLBooleanReader.writeTree(parcel, this);
    }
}
