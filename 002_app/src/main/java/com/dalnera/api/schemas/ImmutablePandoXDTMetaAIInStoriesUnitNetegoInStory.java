/*
 * Presents a natively backed story-unit record as typed Java getters. It holds an optional Integer
 * position, a title, a type, an id and a nested story-unit-info tree materialised as
 * ImmutablePandoXDTMetaAIStoryUnitInfoDict. Keyed access and the field map are delegated to
 * NetegoInStoryHelper, and that map seeds the tree updater. Parceling goes through TreeParcelable
 * after a check on the parcel, and the NetegoTreeCreator in CREATOR reads it back.
 */
package com.dalnera.api.schemas;

import X.GraphQLBooleanReader;
import X.NetegoInStoryHelper;
import X.NetegoTreeCreator;
import X.PandoModel;
import X.ParcelCreator;
import X.Preconditions;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeParcelable;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.Map;

public final class ImmutablePandoXDTMetaAIInStoriesUnitNetegoInStory extends PandoModel implements XDTMetaAIInStoriesUnitNetegoInStory {
    /**
     * This CREATOR is a NetegoTreeCreator built directly, and it has to read the format that
     * TreeParcelable writes in writeToParcel.
     */
    public static final ParcelCreator CREATOR = new NetegoTreeCreator(49);

    public ImmutablePandoXDTMetaAIInStoriesUnitNetegoInStory(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final Integer getPosition() {
        // Boxed Integer, so the result can be null instead of defaulting to zero.
        return getOptionalIntValueByHashCode(2034576965);
    }

    @Override
    public final XDTMetaAIStoryUnitInfoDict getStoryUnitInfo() {
        // The child tree is materialised as ImmutablePandoXDTMetaAIStoryUnitInfoDict and cast to
        // its interface type.
        return (XDTMetaAIStoryUnitInfoDict) getTreeValueByHashCode(817167283, ImmutablePandoXDTMetaAIStoryUnitInfoDict.class);
    }

    @Override
    public final String getTitle() {
        return getStringValueByHashCode(-1938614671);
    }

    @Override
    public final Object getFieldValue(int i) {
        return NetegoInStoryHelper.getFieldValue(this, i);
    }

    @Override
    public final Map getFieldMap() {
        return NetegoInStoryHelper.getFieldMap(this);
    }

    @Override
    public final TreeUpdaterJNI getTreeUpdater() {
        // Triggers class initialization of TreeUpdaterJNI.
        TreeUpdaterJNI treeUpdaterJNI = TreeUpdaterJNI.$redex_init_class;
        // The updater is seeded from the helper's field map, the same one getFieldMap returns.
        return GraphQLBooleanReader.createTreeUpdater(this, NetegoInStoryHelper.getFieldMap(this));
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String getTypeName() {
        return "XDTMetaAIInStoriesUnitNetegoInStory";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The parcel check runs before TreeParcelable writes anything; keep this order.
        Preconditions.checkParcel(parcel);
        // The tree is written by TreeParcelable with the flag argument true, the same call the
        // other TreeParcelable-based models in this package make.
        TreeParcelable.A01(parcel, this, true);
    }

    @Override
    public final String getId() {
        // The id comes from the inherited getIdString, not from a keyed string lookup like the
        // other getters.
        return getIdString();
    }

    @Override
    public final String getType() {
        return getStringValueByHashCode(3575610);
    }
}
