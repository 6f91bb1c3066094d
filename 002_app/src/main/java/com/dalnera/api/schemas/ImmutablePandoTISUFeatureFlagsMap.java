/*
 * Presents three optional flags, one optional integer and four strings from a native tree, each
 * read by a fixed integer key. The flags and the integer come back boxed, so unboxing them
 * directly would throw if a getter yields null. Map conversion and hash lookup go through
 * FeatureFlagsHelpers, and toTreeUpdater reuses toFieldMap, so that helper is the one place that
 * lists the fields.
 */
package com.dalnera.api.schemas;

import X.GraphQLBooleanReader;
import X.PandoCreator;
import X.CreatorFactory;
import X.PandoTreeBase;
import X.FeatureFlagsHelpers;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.Map;

public final class ImmutablePandoTISUFeatureFlagsMap extends PandoTreeBase implements TISUFeatureFlagsMap {
    @Override
    public Boolean getFlagOne() {
        return getOptionalBooleanValueByHashCode(374966159);
    }

    @Override
    public Boolean getFlagThree() {
        return getOptionalBooleanValueByHashCode(-215351819);
    }

    @Override
    public Boolean getFlagTwo() {
        return getOptionalBooleanValueByHashCode(-741317296);
    }

    @Override
    public Integer getIntValueOne() {
        return getOptionalIntValueByHashCode(1530924598);
    }

    @Override
    public String getStringValueFour() {
        return getStringValueByHashCode(-1000778067);
    }

    @Override
    public String getStringValueOne() {
        return getStringValueByHashCode(1904251456);
    }

    @Override
    public String getStringValueThree() {
        return getStringValueByHashCode(598870128);
    }

    @Override
    public String getStringValueTwo() {
        return getStringValueByHashCode(-1327144520);
    }

    public ImmutablePandoTISUFeatureFlagsMap(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public Map toFieldMap() {
        return FeatureFlagsHelpers.toFieldMap(this);
    }

    @Override
    public TreeUpdaterJNI toTreeUpdater() {
        // The updater is built from toFieldMap, so any field that the helper leaves out of the map
        // is also absent from the updater.
        return GraphQLBooleanReader.createTreeUpdater(this, toFieldMap());
    }

    @Override
    public Object getFieldByHash(int i) {
        // Which hash keys are accepted, and what happens for an unknown one, is decided in
        // FeatureFlagsHelpers rather than in this class.
        return FeatureFlagsHelpers.getFieldByHash(this, i);
    }

    @Override
    public String getTypeName() {
        return "XDTTISUFeatureFlagsMap";
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        GraphQLBooleanReader.writeToParcelTree(parcel, this);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final PandoCreator CREATOR = CreatorFactory.getCreator(14);
}
