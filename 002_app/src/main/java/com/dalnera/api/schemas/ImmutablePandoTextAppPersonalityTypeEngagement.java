/*
 * Models engagement data for a personality type: six optional integer counts and an optional list
 * of stitched engagement rows, each read from the native tree by hash. Hash lookup and the map
 * form are delegated to EngagementHelpers, and the tree updater is built from that helper's map.
 */
package com.dalnera.api.schemas;

import X.BooleanHelpers;
import X.PandoCreator;
import X.CreatorFactory;
import X.EngagementHelpers;
import X.TreeModelBase;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.List;
import java.util.Map;

public final class ImmutablePandoTextAppPersonalityTypeEngagement extends TreeModelBase implements TextAppPersonalityTypeEngagement {
    public static final PandoCreator CREATOR = CreatorFactory.create(32);

    public ImmutablePandoTextAppPersonalityTypeEngagement(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final Object getFieldByHash(int i) {
        return EngagementHelpers.getField(this, i);
    }

    @Override
    public final Integer getOptionalCount1() {
        // Counts are boxed Integers, so a caller must handle null before unboxing; the same holds
        // for all six count getters.
        return getOptionalIntValueByHashCode(1651630394);
    }

    @Override
    public final Integer getOptionalCount2() {
        return getOptionalIntValueByHashCode(-1527231740);
    }

    @Override
    public final Integer getOptionalCount3() {
        return getOptionalIntValueByHashCode(-820317384);
    }

    @Override
    public final Integer getOptionalCount4() {
        return getOptionalIntValueByHashCode(-1306849056);
    }

    @Override
    public final Integer getOptionalCount5() {
        return getOptionalIntValueByHashCode(-1052190604);
    }

    @Override
    public final Integer getOptionalCount6() {
        return getOptionalIntValueByHashCode(-1594165824);
    }

    @Override
    public final List getEngagementRows() {
        // The class argument tells the reader which model to build for each list element, so every
        // row comes back as an ImmutablePandoTextAppStitchedEngagementRow.
        return getOptionalTreeListByHashCode(3506649, ImmutablePandoTextAppStitchedEngagementRow.class);
    }

    @Override
    public final Map toMap() {
        return EngagementHelpers.toMap(this);
    }

    @Override
    public final TreeUpdaterJNI toTreeUpdater() {
        TreeUpdaterJNI treeUpdaterJNI = TreeUpdaterJNI.$redex_init_class;
        // Uses the helper map directly; this matches toMap, which only delegates to the same
        // helper.
        return BooleanHelpers.buildTreeUpdater(this, EngagementHelpers.toMap(this));
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String getTypeName() {
        return "XDTTextAppPersonalityTypeEngagement";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The flags argument is ignored, and the whole tree is written by the shared helper.
        BooleanHelpers.writeTree(parcel, this);
    }
}
