/*
 * Exposes the metadata subtree of an attachment: one boxed integer and one nested tree, both read
 * by fixed keys. getFieldByHashCode dispatches those two keys itself and throws for any other.
 * toMap and toTreeUpdater rely on AttachmentMetadataFields for the map form.
 */
package com.dalnera.api.schemas;

import X.AttachmentMetadataFields;
import X.BooleanHelpers;
import X.GraphQLHelpers;
import X.IGAdDestinationAttachmentMetadataNestedProperty;
import X.ParcelCreator;
import X.CreatorFactory;
import X.StickerUtils;
import X.StringTable;
import X.TreeModelBase;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.Map;

public final class ImmutablePandoIGAdDestinationInfoAttachmentMetadataDict extends TreeModelBase implements IGAdDestinationInfoAttachmentMetadataDict {
    public static final ParcelCreator CREATOR = CreatorFactory.create(53);

    public ImmutablePandoIGAdDestinationInfoAttachmentMetadataDict(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final Integer getIntegerPropertyOne() {
        return getOptionalIntValueByHashCode(1461072971);
    }

    @Override
    public final Object getFieldByHashCode(int i) {
        // The keys tested here must equal those read by getNestedPropertyOne and
        // getIntegerPropertyOne. For example, calling with 1461072971 returns the same value as
        // getIntegerPropertyOne, while a key such as 0 falls through to the throw.
        if (i == 375833953) {
            return getNestedPropertyOne();
        }
        if (i == 1461072971) {
            return getIntegerPropertyOne();
        }
        throw StickerUtils.createUnknownFieldException(i);
    }

    @Override
    public final IGAdDestinationAttachmentMetadataNestedProperty getNestedPropertyOne() {
        // Passes the key together with a field name from GraphQLHelpers at index 96, then casts
        // the result to the interface type.
        return (IGAdDestinationAttachmentMetadataNestedProperty) getTreeValueByHashCodeAndName(375833953, GraphQLHelpers.getFieldName(96));
    }

    @Override
    public final Map toMap() {
        return AttachmentMetadataFields.toMap(this);
    }

    @Override
    public final TreeUpdaterJNI toTreeUpdater() {
        return BooleanHelpers.createTreeUpdater(this, AttachmentMetadataFields.toMap(this));
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String getTypeName() {
        return StringTable.getString(734);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        BooleanHelpers.writeTreeToParcel(parcel, this);
    }
}
