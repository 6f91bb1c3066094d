/*
 * Models a personality-type axes record as eight string labels and four optional numeric scores,
 * each read from the native tree under its own fixed hash key. Hash lookup and the map form are
 * delegated to AxesHelpers, so the keys getFieldByHash accepts and the entries in the map are
 * defined there, not here. The tree updater is built from that same helper map, and parceling goes
 * through the shared tree writer.
 */
package com.dalnera.api.schemas;

import X.BooleanHelpers;
import X.PandoCreator;
import X.CreatorFactory;
import X.TreeModelBase;
import X.AxesHelpers;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.Map;

public final class ImmutablePandoTextAppPersonalityTypeAxes extends TreeModelBase implements TextAppPersonalityTypeAxes {
    public static final PandoCreator CREATOR = CreatorFactory.create(30);

    public ImmutablePandoTextAppPersonalityTypeAxes(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final Double getOptionalAxisScore1() {
        // The boxed Double return type allows null, so callers must check before unboxing a score.
        return getOptionalDoubleValueByHashCode(1028554796);
    }

    @Override
    public final String getAxisLabel1() {
        // Each label and score getter uses a distinct hash key; giving two getters the same key
        // would make them return the same field.
        return getStringValueByHashCode(1748799777);
    }

    @Override
    public final String getAxisLabel2() {
        return getStringValueByHashCode(250516747);
    }

    @Override
    public final String getAxisLabel3() {
        return getStringValueByHashCode(1024052980);
    }

    @Override
    public final Object getFieldByHash(int i) {
        // All key handling, including the result for an unknown hash, is in AxesHelpers.
        return AxesHelpers.getField(this, i);
    }

    @Override
    public final Double getOptionalAxisScore2() {
        return getOptionalDoubleValueByHashCode(-248987089);
    }

    @Override
    public final String getAxisLabel4() {
        return getStringValueByHashCode(1250952420);
    }

    @Override
    public final Double getOptionalAxisScore3() {
        return getOptionalDoubleValueByHashCode(104813829);
    }

    @Override
    public final String getAxisLabel5() {
        return getStringValueByHashCode(1030135610);
    }

    @Override
    public final String getAxisLabel6() {
        return getStringValueByHashCode(-1830509545);
    }

    @Override
    public final Double getOptionalAxisScore4() {
        return getOptionalDoubleValueByHashCode(109645602);
    }

    @Override
    public final String getAxisLabel7() {
        return getStringValueByHashCode(1745981335);
    }

    @Override
    public final String getAxisLabel8() {
        return getStringValueByHashCode(1971068857);
    }

    @Override
    public final Map toMap() {
        return AxesHelpers.toMap(this);
    }

    @Override
    public final TreeUpdaterJNI toTreeUpdater() {
        TreeUpdaterJNI treeUpdaterJNI = TreeUpdaterJNI.$redex_init_class;
        // Calls the helper directly rather than toMap, which gives the same map because toMap only
        // delegates to that helper.
        return BooleanHelpers.buildTreeUpdater(this, AxesHelpers.toMap(this));
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String getTypeName() {
        return "XDTTextAppPersonalityTypeAxes";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        BooleanHelpers.writeTree(parcel, this);
    }
}
