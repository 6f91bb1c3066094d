/*
 * Gives a read-only view of seller product collection metadata held in a tree backed by
 * HybridData. It exposes three string properties, each read by a different accessor (plain,
 * coerced and required-coerced), and one nested object built through an IndexedFactory.
 * SellerProductCollectionHelpers supplies the field map and per-key lookup, and the tree updater
 * is built from that same map.
 */
package com.dalnera.api.schemas;

import X.GraphQLBooleanReader;
import X.ParcelCreator;
import X.GraphQLFloatReader;
import X.BaseTreeModel;
import X.SellerProductCollectionHelpers;
import X.NestedCollectionMetadata;
import X.IndexedFactory;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.Map;

public final class ImmutablePandoSellerProductCollectionMetadata extends BaseTreeModel implements SellerProductCollectionMetadata {
    public static final ParcelCreator CREATOR = GraphQLFloatReader.creator(53);

    public ImmutablePandoSellerProductCollectionMetadata(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final NestedCollectionMetadata getNestedObject() {
        // A new IndexedFactory(9) is created on every call and passed to the mapped-value
        // accessor, which produces the nested metadata object.
        return (NestedCollectionMetadata) getMappedValueByHashCode(1206018745, new IndexedFactory(9));
    }

    @Override
    public final String getTypeName() {
        return "XDTSellerProductCollectionMetadata";
    }

    @Override
    public final TreeUpdaterJNI createTreeUpdater() {
        return GraphQLBooleanReader.createTreeUpdater(this, SellerProductCollectionHelpers.fieldMap(this));
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final Object getFieldValue(int i) {
        return SellerProductCollectionHelpers.fieldValue(this, i);
    }

    @Override
    public final Map getFieldMap() {
        return SellerProductCollectionHelpers.fieldMap(this);
    }

    @Override
    public final String getStringProperty1() {
        return getStringValueByHashCode(1060506683);
    }

    @Override
    public final String getStringProperty2() {
        // This property uses the coerced-string accessor, while getStringProperty3 uses the
        // required coerced variant; the choice of accessor is the only difference between them.
        return getCoercedStringValueByHashCode(574223090);
    }

    @Override
    public final String getStringProperty3() {
        return getRequiredCoercedStringValueByHashCode(262907660);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The parcel is not checked here, and the flags argument is ignored.
        GraphQLBooleanReader.writeTreeToParcel(parcel, this);
    }
}
