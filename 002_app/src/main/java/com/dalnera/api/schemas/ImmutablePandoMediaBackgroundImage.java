/*
 * Holds a background image that has a single string field, the image URL, read from a native tree.
 * Index lookup, toMap and the tree updater all rely on that one field hash, so adding a field
 * means changing each of them.
 */
package com.dalnera.api.schemas;

import X.CoroutineUtils;
import X.GraphQLBooleanReader;
import X.GraphQLFloatReader;
import X.ParcelCreator;
import X.TimeUtils;
import X.TreeModelBase;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.Map;

public final class ImmutablePandoMediaBackgroundImage extends TreeModelBase implements MediaBackgroundImage {
    public static final ParcelCreator CREATOR = GraphQLFloatReader.newCreator(43);

    public ImmutablePandoMediaBackgroundImage(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final Object getValueForIndex(int i) {
        // This is the only index accepted, and it is the same hash that getImageUrl reads.
        if (i == -877823861) {
            return getImageUrl();
        }
        // Any other index throws the exception that TimeUtils builds; it never returns null.
        throw TimeUtils.invalidFieldException(i);
    }

    @Override
    public final String getImageUrl() {
        return getStringValueByHashCode(-877823861);
    }

    @Override
    public final Map toMap() {
        // Produces a map with one entry keyed "image_url"; toTreeUpdater builds its updater from
        // this same map.
        return GraphQLFloatReader.putStringField(this, "image_url", CoroutineUtils.newLinkedHashMap(), -877823861);
    }

    @Override
    public final TreeUpdaterJNI toTreeUpdater() {
        TreeUpdaterJNI treeUpdaterJNI = TreeUpdaterJNI.$redex_init_class;
        return GraphQLBooleanReader.newTreeUpdater(this, toMap());
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String getTypeName() {
        return "XDTMediaBackgroundImage";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        GraphQLBooleanReader.writeToParcel(parcel, this);
    }
}
