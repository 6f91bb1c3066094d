/*
 * Exposes a native tree node for an ad end scene through read-only getters: six optional integer
 * counts, a list of items and two labels. The counts and the list are read by fixed integer key.
 * The labels, getFieldValue and toMap delegate to shared helpers, and the map contents are decided
 * in ReelsAdEndSceneFields rather than by these getters.
 */
package com.dalnera.api.schemas;

import shared.BooleanHelpers;
import shared.Converters;
import shared.FieldChecker;
import shared.PandoParcelableCreator;
import shared.ReelsAdEndSceneFields;
import shared.TreeCreator;
import shared.TreeModel;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.List;
import java.util.Map;

public final class ImmutablePandoReelsAdEndSceneInfoDict extends TreeModel implements ReelsAdEndSceneInfoDict {
    public static final PandoParcelableCreator CREATOR = new TreeCreator(34);

    public ImmutablePandoReelsAdEndSceneInfoDict(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final Object getFieldValue(int i) {
        return ReelsAdEndSceneFields.getFieldValue(this, i);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final Integer getCount1() {
        return getOptionalIntValueByHashCode(90815646);
    }

    @Override
    public final Integer getCount2() {
        return getOptionalIntValueByHashCode(881531300);
    }

    @Override
    public final Integer getCount3() {
        // Keys 421050507 (getCount3) and -1773565470 (getCount4) are also read by the snippet, L1
        // card and profile-visit classes in this package.
        return getOptionalIntValueByHashCode(421050507);
    }

    @Override
    public final List getItems() {
        return getOptionalStringListByHashCode(815566802);
    }

    @Override
    public final Integer getCount4() {
        return getOptionalIntValueByHashCode(-1773565470);
    }

    @Override
    public final Integer getCount5() {
        return getOptionalIntValueByHashCode(801632180);
    }

    @Override
    public final Integer getCount6() {
        return getOptionalIntValueByHashCode(-1997386178);
    }

    @Override
    public final String getLabel1() {
        // Unlike the keyed getters, both labels are read through helpers that receive only this
        // node, so the field each one reads is fixed inside the helper.
        return FieldChecker.readStringField(this);
    }

    @Override
    public final String getLabel2() {
        return Converters.readStringValue(this);
    }

    @Override
    public final Map toMap() {
        return ReelsAdEndSceneFields.toMap(this);
    }

    @Override
    public final TreeUpdaterJNI toTreeUpdater() {
        // Triggers TreeUpdaterJNI's class initialization.
        TreeUpdaterJNI jni = TreeUpdaterJNI.$redex_init_class;
        return BooleanHelpers.toTreeUpdater(this, ReelsAdEndSceneFields.toMap(this));
    }

    @Override
    public final String getTypeName() {
        return "XDTReelsAdEndSceneInfoDict";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Parceling goes through the shared tree writer and the flags argument is ignored.
        // describeContents returning 0 tells Android that the parcel holds no file descriptors.
        BooleanHelpers.writeTreeToParcel(parcel, this);
    }
}
