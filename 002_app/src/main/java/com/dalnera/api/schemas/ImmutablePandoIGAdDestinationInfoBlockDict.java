/*
 * Models one content block of an ad destination: an optional list of links read as
 * ImmutablePandoAdLink, a nested tree, image info and two strings. Only the link list and the
 * nested tree are read here by key. The image info and both strings are computed by helpers that
 * receive the whole tree. Field lookup and the map form come from BlockFields.
 */
package com.dalnera.api.schemas;

import X.BlockFields;
import X.BooleanHelpers;
import X.Converters;
import X.FieldChecker;
import X.GraphQLFloatReader;
import X.GraphQLHelpers;
import X.IGAdDestinationNestedProperty;
import X.ParcelCreator;
import X.CreatorFactory;
import X.StringTable;
import X.TreeModelBase;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;
import com.dalnera.model.mediasize.ImageInfo;

import java.util.List;
import java.util.Map;

public final class ImmutablePandoIGAdDestinationInfoBlockDict extends TreeModelBase implements IGAdDestinationInfoBlockDict {
    public static final ParcelCreator CREATOR = CreatorFactory.create(55);

    public ImmutablePandoIGAdDestinationInfoBlockDict(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final List getLinkList() {
        return getOptionalTreeListByHashCode(-683992599, ImmutablePandoAdLink.class);
    }

    @Override
    public final Object getFieldByHashCode(int i) {
        return BlockFields.getFieldByHashCode(this, i);
    }

    @Override
    public final ImageInfo getImageInfo() {
        // The ImageInfo model object is built by GraphQLFloatReader from this tree, not read from
        // a single key.
        return GraphQLFloatReader.readImageInfo(this);
    }

    @Override
    public final IGAdDestinationNestedProperty getNestedPropertyOne() {
        // Uses the same key as getNestedPropertyOne in
        // ImmutablePandoIGAdDestinationInfoSourceTextDict, but with field name index 97 instead of
        // 98.
        return (IGAdDestinationNestedProperty) getTreeValueByHashCodeAndName(1658170326, GraphQLHelpers.getFieldName(97));
    }

    @Override
    public final String getStringPropertyOne() {
        // The two string getters take their values from different helpers,
        // FieldChecker.getStringValue and Converters.convertToString, and neither names a key in
        // this class.
        return FieldChecker.getStringValue(this);
    }

    @Override
    public final String getStringPropertyTwo() {
        return Converters.convertToString(this);
    }

    @Override
    public final Map toMap() {
        return BlockFields.toMap(this);
    }

    @Override
    public final TreeUpdaterJNI toTreeUpdater() {
        return BooleanHelpers.createTreeUpdater(this, BlockFields.toMap(this));
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String getTypeName() {
        return StringTable.getString(735);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        BooleanHelpers.writeTreeToParcel(parcel, this);
    }
}
