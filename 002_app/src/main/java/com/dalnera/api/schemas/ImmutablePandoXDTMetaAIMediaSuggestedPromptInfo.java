/*
 * Presents a natively backed suggested-prompt record as four string getters read by integer key.
 * Keyed access and the field map are delegated to SuggestedPromptInfoHelper. The tree updater is
 * constructed directly from that map rather than through GraphQLBooleanReader. Parceling checks
 * the parcel and then writes through TreeParcelable, and the ModelCreatorB in CREATOR reads it
 * back.
 */
package com.dalnera.api.schemas;

import X.ModelCreatorB;
import X.ParcelCreator;
import X.Preconditions;
import X.PandoModel;
import X.SuggestedPromptInfoHelper;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeParcelable;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.Map;

public final class ImmutablePandoXDTMetaAIMediaSuggestedPromptInfo extends PandoModel implements XDTMetaAIMediaSuggestedPromptInfo {
    /**
     * This creator is built directly as a ModelCreatorB and must read what TreeParcelable writes
     * in writeToParcel.
     */
    public static final ParcelCreator CREATOR = new ModelCreatorB(45);

    public ImmutablePandoXDTMetaAIMediaSuggestedPromptInfo(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final String getPromptId() {
        // The prompt id is read with readStringFieldValue, unlike the other three getters, which
        // use getStringValueByHashCode.
        return readStringFieldValue(1634040018);
    }

    @Override
    public final String getPromptSource() {
        return getStringValueByHashCode(1020837260);
    }

    @Override
    public final String getPromptText() {
        return getStringValueByHashCode(1634460456);
    }

    @Override
    public final String getPromptType() {
        return getStringValueByHashCode(1936750845);
    }

    @Override
    public final Object getFieldValue(int i) {
        return SuggestedPromptInfoHelper.getFieldValue(this, i);
    }

    @Override
    public final Map getFieldMap() {
        return SuggestedPromptInfoHelper.getFieldMap(this);
    }

    @Override
    public final TreeUpdaterJNI getTreeUpdater() {
        // Triggers class initialization of TreeUpdaterJNI.
        TreeUpdaterJNI treeUpdaterJNI = TreeUpdaterJNI.$redex_init_class;
        // The TreeUpdaterJNI constructor takes the field map first and this model second, the
        // reverse of the argument order used with createTreeUpdater in most sibling models.
        return new TreeUpdaterJNI(SuggestedPromptInfoHelper.getFieldMap(this), this);
    }

    @Override
    public final String getTypeName() {
        return "XDTMetaAIMediaSuggestedPromptInfo";
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The check on the parcel runs before anything is written.
        Preconditions.checkParcel(parcel);
        TreeParcelable.A01(parcel, this, true);
    }
}
