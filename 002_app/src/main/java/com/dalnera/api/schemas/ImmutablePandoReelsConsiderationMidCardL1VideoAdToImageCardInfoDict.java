/*
 * Wraps a native tree node for the L1 video-ad-to-image card, with two optional integers and one
 * string, each read by fixed integer key. All three keys are shared with other classes here:
 * -877823861 with the toast image URL and the snippet label, and 421050507 and -1773565470 with
 * the snippet and end-scene counts.
 */
package com.dalnera.api.schemas;

import shared.BooleanHelpers;
import shared.L1VideoAdToImageCardFields;
import shared.PandoParcelableCreator;
import shared.TreeCreator;
import shared.TreeModel;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.Map;

public final class ImmutablePandoReelsConsiderationMidCardL1VideoAdToImageCardInfoDict extends TreeModel implements ReelsConsiderationMidCardL1VideoAdToImageCardInfoDict {
    public static final PandoParcelableCreator CREATOR = new TreeCreator(38);

    public ImmutablePandoReelsConsiderationMidCardL1VideoAdToImageCardInfoDict(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final Object getFieldValue(int i) {
        return L1VideoAdToImageCardFields.getFieldValue(this, i);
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
    public final String getUrlString() {
        // The value is read as a plain String even though the getter name says URL; this class
        // does no parsing or validation of it.
        return getStringValueByHashCode(-877823861);
    }

    @Override
    public final Integer getOptionalIntSecond() {
        return getOptionalIntValueByHashCode(-1773565470);
    }

    @Override
    public final Map toMap() {
        return L1VideoAdToImageCardFields.toMap(this);
    }

    @Override
    public final TreeUpdaterJNI toTreeUpdater() {
        // Triggers TreeUpdaterJNI's class initialization.
        TreeUpdaterJNI jni = TreeUpdaterJNI.$redex_init_class;
        // The map comes from L1VideoAdToImageCardFields, so the fields passed to the updater are
        // listed there and are not derived from these getters.
        return BooleanHelpers.toTreeUpdater(this, L1VideoAdToImageCardFields.toMap(this));
    }

    @Override
    public final String getTypeName() {
        return "XDTReelsConsiderationMidCardL1VideoAdToImageCardInfoDict";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        BooleanHelpers.writeTreeToParcel(parcel, this);
    }
}
