/*
 * Read-only wrapper with one primitive flag, show_join_live_sheet, read by hash from the native
 * tree; it is also reached as the BFF upsell child of ImmutablePandoIGLiveBroadcastExperiments.
 */
package com.dalnera.api.schemas;

import X.CollectionHelpers;
import X.ConfigUtils;
import X.GraphQLBooleanReader;
import X.GraphQLFloatReader;
import X.PandoTreeBase;
import X.StickerUtils;
import X.TreeCreator;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ImmutablePandoIGLiveBFFUpsell extends PandoTreeBase implements IGLiveBFFUpsellIntf {
    public static final TreeCreator CREATOR = GraphQLFloatReader.newCreator(24);

    public ImmutablePandoIGLiveBFFUpsell(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final Object getFieldValueByHash(int i) {
        // Only this hash is accepted; any other throws via StickerUtils.unexpectedField.
        if (i == -645390017) {
            return getShowJoinLiveSheet();
        }
        throw StickerUtils.unexpectedField(i);
    }

    @Override
    public final boolean getShowJoinLiveSheet() {
        return getBooleanValueByHashCode(-645390017);
    }

    @Override
    public final Map getFieldMap() {
        LinkedHashMap map = CollectionHelpers.newLinkedHashMap();
        // The map value is read through GraphQLFloatReader.getBooleanField with the getter's hash,
        // not by calling the getter, so both must keep the same hash. The entry goes into a fresh
        // LinkedHashMap.
        return ConfigUtils.putValue("show_join_live_sheet", GraphQLFloatReader.getBooleanField(this, -645390017), map);
    }

    @Override
    public final TreeUpdaterJNI createTreeUpdater() {
        TreeUpdaterJNI jni = TreeUpdaterJNI.$redex_init_class;
        // The updater is seeded with that one-entry map.
        return GraphQLBooleanReader.newTreeUpdater(this, getFieldMap());
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String getTypeName() {
        return "XDTIGLiveBFFUpsell";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        GraphQLBooleanReader.writeTree(parcel, this);
    }
}
