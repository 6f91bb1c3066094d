/*
 * Wraps one asset URL record, with URL, type and id, that ImmutablePandoMuseAccountInfoDict
 * returns as list items. Each getter reads a string by integer key from the native tree. Index
 * access and the parameter map are delegated to MuseAssetUrlDictHelpers, whose map also seeds
 * toTreeUpdater. The whole tree is written to a Parcel and rebuilt through CREATOR.
 */
package com.dalnera.api.schemas;

import X.GraphQLBooleanReader;
import X.GraphQLFloatReader;
import X.MuseAssetUrlDictHelpers;
import X.ParcelableCreator;
import X.TreeModelBase;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.Map;

public final class ImmutablePandoMuseAssetUrlDict extends TreeModelBase implements MuseAssetUrlDict {
    /**
     * Built with creator number 55; number 54 belongs to the IndexedCreator of ImmutablePandoMuse.
     */
    public static final ParcelableCreator CREATOR = GraphQLFloatReader.createCreator(55);

    public ImmutablePandoMuseAssetUrlDict(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final String getAssetUrl() {
        return getStringValueByHashCode(-373202742);
    }

    @Override
    public final Object getValueByIndex(int i) {
        // The mapping from index to field lives in MuseAssetUrlDictHelpers; this method only
        // forwards itself and the index.
        return MuseAssetUrlDictHelpers.getValueByIndex(this, i);
    }

    @Override
    public final String getAssetType() {
        return getStringValueByHashCode(-877823864);
    }

    @Override
    public final String getTypeName() {
        return "XDTMuseAssetUrlDict";
    }

    @Override
    public final String getAssetId() {
        return getStringValueByHashCode(1333285800);
    }

    @Override
    public final Map getParamsMap() {
        return MuseAssetUrlDictHelpers.toParamsMap(this);
    }

    @Override
    public final TreeUpdaterJNI toTreeUpdater() {
        TreeUpdaterJNI treeUpdaterJNI = TreeUpdaterJNI.$redex_init_class;
        // Combines this tree with the same helper map that getParamsMap returns.
        return GraphQLBooleanReader.createTreeUpdater(this, MuseAssetUrlDictHelpers.toParamsMap(this));
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        GraphQLBooleanReader.writeTreeToParcel(parcel, this);
    }
}
