/*
 * Pairs an effect id with the index of the template segment it applies to.
 * ImmutablePandoClipsTemplateEffectsInfo reads its segment effect list as instances of this class.
 * Both values are primitives read by fixed key. Key dispatch, map building and updater creation
 * are left to SegmentEffectHelpers.
 */
package com.dalnera.api.schemas;

import X.GraphQLBooleanReader;
import X.ParcelableCreator;
import X.GraphQLFloatReader;
import X.TreeModelBase;
import X.SegmentEffectHelpers;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.Map;

public final class ImmutablePandoClipsTemplateSegmentEffectInfo extends TreeModelBase implements ClipsTemplateSegmentEffectInfoIntf {
    public static final ParcelableCreator CREATOR = GraphQLFloatReader.createPandoCreator(60);

    public ImmutablePandoClipsTemplateSegmentEffectInfo(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final long getEffectId() {
        // Read as a primitive long, while the segment index is an int, so the two use different
        // base getters.
        return getLongByHashCode(-1468661111);
    }

    @Override
    public final Object getValueAt(int i) {
        return SegmentEffectHelpers.getValue(this, i);
    }

    @Override
    public final int getSegmentIndex() {
        return getIntValueByHashCode(-614025018);
    }

    @Override
    public final Map toMap() {
        return SegmentEffectHelpers.toMap(this);
    }

    @Override
    public final TreeUpdaterJNI toTreeUpdater() {
        // forces TreeUpdaterJNI class initialization
        TreeUpdaterJNI treeUpdaterJNI = TreeUpdaterJNI.$redex_init_class;
        // Seeded from the same SegmentEffectHelpers map that toMap returns.
        return GraphQLBooleanReader.createTreeUpdater(this, SegmentEffectHelpers.toMap(this));
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String getTypeName() {
        return "XDTClipsTemplateSegmentEffectInfo";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        GraphQLBooleanReader.writeToParcel(parcel, this);
    }
}
