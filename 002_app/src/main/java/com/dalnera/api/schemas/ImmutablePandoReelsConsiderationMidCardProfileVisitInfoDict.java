/*
 * Wraps a native tree node for a profile-visit mid card, with three optional integers, a string
 * and an optional string list. The integer keys match keys used elsewhere here: 421050507 and
 * -1773565470 as in the snippet and L1 card classes, and 818237805 as the display order in the
 * mid-card info dict. Dispatch and export go through ReelsProfileVisitFields.
 */
package com.dalnera.api.schemas;

import shared.BooleanHelpers;
import shared.FieldChecker;
import shared.PandoParcelableCreator;
import shared.ReelsProfileVisitFields;
import shared.TreeCreator;
import shared.TreeModel;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.List;
import java.util.Map;

public final class ImmutablePandoReelsConsiderationMidCardProfileVisitInfoDict extends TreeModel implements ReelsConsiderationMidCardProfileVisitInfoDict {
    /**
     * TreeCreator builds this Parcelable creator, as it does for most sibling classes; the others
     * use CreatorFactory or PandoSchemaHelpers.creatorFor.
     */
    public static final PandoParcelableCreator CREATOR = new TreeCreator(41);

    public ImmutablePandoReelsConsiderationMidCardProfileVisitInfoDict(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final Object getFieldValue(int i) {
        return ReelsProfileVisitFields.getFieldValue(this, i);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final Integer getOptionalIntFirst() {
        return getOptionalIntValueByHashCode(421050507);
    }

    @Override
    public final Integer getOptionalIntSecond() {
        return getOptionalIntValueByHashCode(-1773565470);
    }

    @Override
    public final Integer getOptionalIntThird() {
        return getOptionalIntValueByHashCode(818237805);
    }

    @Override
    public final String getStringField() {
        // No key is passed here: FieldChecker.readStringField fixes which field is read, and the
        // end-scene class uses the same helper for getLabel1.
        return FieldChecker.readStringField(this);
    }

    @Override
    public final List getOptionalStringList() {
        // The optional string list is read by key; the raw List type leaves element checks to
        // callers.
        return getOptionalStringListByHashCode(759745553);
    }

    @Override
    public final Map toMap() {
        return ReelsProfileVisitFields.toMap(this);
    }

    @Override
    public final TreeUpdaterJNI toTreeUpdater() {
        // Triggers TreeUpdaterJNI's class initialization.
        TreeUpdaterJNI jni = TreeUpdaterJNI.$redex_init_class;
        return BooleanHelpers.toTreeUpdater(this, ReelsProfileVisitFields.toMap(this));
    }

    @Override
    public final String getTypeName() {
        return "XDTReelsConsiderationMidCardProfileVisitInfoDict";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        BooleanHelpers.writeTreeToParcel(parcel, this);
    }
}
