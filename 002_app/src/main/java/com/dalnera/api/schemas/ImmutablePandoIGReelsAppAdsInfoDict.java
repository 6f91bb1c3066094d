/*
 * Read-only app ads info record over a native tree that exposes three nested records: mid card,
 * mid-scene call-to-action card and repeat impression info, each read by integer code. Field
 * lookup and the field map are delegated to AppAdsFieldHelper with this model, so the accepted
 * codes and map keys are defined there. toTreeUpdater feeds that same helper map to
 * createTreeUpdater.
 */
package com.dalnera.api.schemas;

import X.GraphQLBooleanReader;
import X.TypedCreator;
import X.GraphQLFloatReader;
import X.PandoModel;
import X.AppAdsFieldHelper;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.Map;

public final class ImmutablePandoIGReelsAppAdsInfoDict extends PandoModel implements IGReelsAppAdsInfoDict {
    /**
     * The creator comes from GraphQLFloatReader.createCreator with this class's integer, not from
     * new IntCreatorFactory as in the classes that build their own maps.
     */
    public static final TypedCreator CREATOR = GraphQLFloatReader.createCreator(54);

    public ImmutablePandoIGReelsAppAdsInfoDict(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final Object getFieldValue(int i) {
        return AppAdsFieldHelper.getFieldValue(this, i);
    }

    @Override
    public final IGReelsAppAdsMidCardInfoDict getMidCardInfo() {
        return (IGReelsAppAdsMidCardInfoDict) getTreeValueByHashCode(-965218528, ImmutablePandoIGReelsAppAdsMidCardInfoDict.class);
    }

    @Override
    public final IGReelsMidSceneCtaCardInfoDict getMidSceneCtaCardInfo() {
        // Each nested getter casts the tree that getTreeValueByHashCode builds, as the given
        // Immutable class, to the matching interface.
        return (IGReelsMidSceneCtaCardInfoDict) getTreeValueByHashCode(-2135200386, ImmutablePandoIGReelsMidSceneCtaCardInfoDict.class);
    }

    @Override
    public final IGReelsAppAdsRepeatImpressionInfoDict getRepeatImpressionInfo() {
        return (IGReelsAppAdsRepeatImpressionInfoDict) getTreeValueByHashCode(1198478976, ImmutablePandoIGReelsAppAdsRepeatImpressionInfoDict.class);
    }

    @Override
    public final Map getFieldMap() {
        return AppAdsFieldHelper.getFieldMap(this);
    }

    @Override
    public final TreeUpdaterJNI toTreeUpdater() {
        TreeUpdaterJNI treeUpdaterJNI = TreeUpdaterJNI.$redex_init_class;
        return GraphQLBooleanReader.createTreeUpdater(this, AppAdsFieldHelper.getFieldMap(this));
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String getTypeName() {
        return "XDTIGReelsAppAdsInfoDict";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        GraphQLBooleanReader.writeModelToParcel(parcel, this);
    }
}
