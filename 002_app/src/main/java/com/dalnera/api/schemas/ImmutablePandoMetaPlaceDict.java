/*
 * Models a place dictionary read from a native tree, exposing an id from the base model and a name
 * read by key. PlaceFields handles key lookups and the field map, and the same map is passed to
 * the tree updater.
 */
package com.dalnera.api.schemas;

import X.GraphQLBooleanReader;
import X.ParcelCreator;
import X.PlaceFields;
import X.Preconditions;
import X.SchemaModelCreator;
import X.TreeModel;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeParcelable;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.Map;

public final class ImmutablePandoMetaPlaceDict extends TreeModel implements MetaPlaceDict {
    /**
     * Built with a direct SchemaModelCreator constructor, whereas the story models call
     * SchemaModelCreator.create.
     */
    public static final ParcelCreator CREATOR = new SchemaModelCreator(51);

    public ImmutablePandoMetaPlaceDict(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final Object getFieldValue(int i) {
        return PlaceFields.fieldValue(this, i);
    }

    @Override
    public final Map getFieldMap() {
        return PlaceFields.fieldMap(this);
    }

    @Override
    public final TreeUpdaterJNI toTreeUpdater() {
        // The map is rebuilt on each call before it reaches GraphQLBooleanReader.
        return GraphQLBooleanReader.createTreeUpdater(this, PlaceFields.fieldMap(this));
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String getId() {
        return getStringId();
    }

    @Override
    public final String getName() {
        return getStringValueByHashCode(3373707);
    }

    @Override
    public final String getTypeName() {
        return "XDTMetaPlaceDict";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Preconditions.checkNotNull(parcel);
        // After the null check, serialization goes through TreeParcelable with a true argument
        // rather than through ParcelWriter as its siblings do.
        TreeParcelable.A01(parcel, this, true);
    }
}
