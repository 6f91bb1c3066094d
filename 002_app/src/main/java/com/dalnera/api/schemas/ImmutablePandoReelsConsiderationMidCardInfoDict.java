/*
 * Models a mid-feed consideration card from a native tree. It holds optional counts, positions and
 * a dismissible flag, an integer list, and two nested card trees. Nested trees are requested with
 * their concrete ImmutablePando class and each result is cast to its interface. Field dispatch,
 * map export and updater creation go through ReelsConsiderationMidCardFields.
 */
package com.dalnera.api.schemas;

import shared.BooleanHelpers;
import shared.PandoParcelableCreator;
import shared.PandoSchemaHelpers;
import shared.ReelsConsiderationMidCardFields;
import shared.TreeModel;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.List;
import java.util.Map;

public final class ImmutablePandoReelsConsiderationMidCardInfoDict extends TreeModel implements ReelsConsiderationMidCardInfoDict {
    public static final PandoParcelableCreator CREATOR = PandoSchemaHelpers.creatorFor(37);

    public ImmutablePandoReelsConsiderationMidCardInfoDict(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final Object getFieldValue(int i) {
        return ReelsConsiderationMidCardFields.getFieldValue(this, i);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final Integer getCardCount() {
        return getOptionalIntValueByHashCode(-245025015);
    }

    @Override
    public final List getCardList() {
        // The list is read with getOptionalIntListByHashCode, so it holds integers, unlike the
        // string lists read by other classes in this package.
        return getOptionalIntListByHashCode(31704982);
    }

    @Override
    public final ReelsConsiderationMidCardL1VideoAdToImageCardInfoDict getL1VideoAdToImageCard() {
        // The class argument and the cast target are a pair:
        // ImmutablePandoReelsConsiderationMidCardL1VideoAdToImageCardInfoDict implements the
        // interface, and changing one without the other would break the cast.
        return (ReelsConsiderationMidCardL1VideoAdToImageCardInfoDict) getTreeValueByHashCode(917877786, ImmutablePandoReelsConsiderationMidCardL1VideoAdToImageCardInfoDict.class);
    }

    @Override
    public final Integer getDisplayOrder() {
        // Key 818237805 is also read by getOptionalIntThird in
        // ImmutablePandoReelsConsiderationMidCardProfileVisitInfoDict.
        return getOptionalIntValueByHashCode(818237805);
    }

    @Override
    public final ReelsConsiderationMidCardParticipatoryFormatsQAndAInfoDict getParticipatoryFormatsQAndA() {
        return (ReelsConsiderationMidCardParticipatoryFormatsQAndAInfoDict) getTreeValueByHashCode(485368375, ImmutablePandoReelsConsiderationMidCardParticipatoryFormatsQAndAInfoDict.class);
    }

    @Override
    public final Integer getCardPosition() {
        return getOptionalIntValueByHashCode(-1159871830);
    }

    @Override
    public final Boolean getDismissible() {
        // The result is a boxed Boolean, so unboxing it directly throws NullPointerException if
        // the tree supplies null.
        return getOptionalBooleanValueByHashCode(-1014036337);
    }

    @Override
    public final Map toMap() {
        return ReelsConsiderationMidCardFields.toMap(this);
    }

    @Override
    public final TreeUpdaterJNI toTreeUpdater() {
        // Triggers TreeUpdaterJNI's class initialization.
        TreeUpdaterJNI jni = TreeUpdaterJNI.$redex_init_class;
        return BooleanHelpers.toTreeUpdater(this, ReelsConsiderationMidCardFields.toMap(this));
    }

    @Override
    public final String getTypeName() {
        return "XDTReelsConsiderationMidCardInfoDict";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        BooleanHelpers.writeTreeToParcel(parcel, this);
    }
}
