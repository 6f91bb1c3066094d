/*
 * Models one attachment node of an ad destination tree. It reads two nested trees by key and field
 * name, and a metadata subtree as ImmutablePandoIGAdDestinationInfoAttachmentMetadataDict. It also
 * reads two optional lists whose elements are typed as the block and source-text dict classes.
 * Lookup by key and the map form come from AttachmentFields, and toTreeUpdater wraps that map.
 * ImmutablePandoIGAdDestinationInfoAttachmentsDict names this class as the element type of all
 * three of its lists.
 */
package com.dalnera.api.schemas;

import X.AttachmentFields;
import X.BooleanHelpers;
import X.Converters;
import X.GraphQLHelpers;
import X.IGAdDestinationAttachmentNestedPropertyTwo;
import X.IGAdDestinationAttachmentNestedProperty;
import X.ParcelCreator;
import X.CreatorFactory;
import X.StringTable;
import X.TreeModelBase;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.List;
import java.util.Map;

public final class ImmutablePandoIGAdDestinationInfoAttachmentDict extends TreeModelBase implements IGAdDestinationInfoAttachmentDict {
    public static final ParcelCreator CREATOR = CreatorFactory.create(52);

    public ImmutablePandoIGAdDestinationInfoAttachmentDict(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final IGAdDestinationAttachmentNestedProperty getNestedPropertyOne() {
        return (IGAdDestinationAttachmentNestedProperty) getTreeValueByHashCodeAndName(-672977706, GraphQLHelpers.getFieldName(94));
    }

    @Override
    public final List getBlockList() {
        // The class passed here sets the type the list elements are read as. Changing it must go
        // together with the element type the interface expects.
        return getOptionalTreeListByHashCode(-1386164858, ImmutablePandoIGAdDestinationInfoBlockDict.class);
    }

    @Override
    public final IGAdDestinationAttachmentNestedPropertyTwo getNestedPropertyTwo() {
        return (IGAdDestinationAttachmentNestedPropertyTwo) getTreeValueByHashCodeAndName(-1222387767, GraphQLHelpers.getFieldName(95));
    }

    @Override
    public final Object getFieldByHashCode(int i) {
        return AttachmentFields.getFieldByHashCode(this, i);
    }

    @Override
    public final IGAdDestinationInfoAttachmentMetadataDict getMetadata() {
        // Unlike the nested getters, this reads the metadata subtree by key and concrete class,
        // not by key and field name.
        return (IGAdDestinationInfoAttachmentMetadataDict) getTreeValueByHashCode(-450004177, ImmutablePandoIGAdDestinationInfoAttachmentMetadataDict.class);
    }

    @Override
    public final List getSourceTextList() {
        return getOptionalTreeListByHashCode(1670998978, ImmutablePandoIGAdDestinationInfoSourceTextDict.class);
    }

    @Override
    public final String getStringPropertyOne() {
        // The value comes from Converters.convertToString applied to the whole tree, not from a
        // keyed read in this class.
        return Converters.convertToString(this);
    }

    @Override
    public final Map toMap() {
        return AttachmentFields.toMap(this);
    }

    @Override
    public final TreeUpdaterJNI toTreeUpdater() {
        return BooleanHelpers.createTreeUpdater(this, AttachmentFields.toMap(this));
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String getTypeName() {
        // The type name comes from StringTable at index 733 instead of a literal like the one in
        // ImmutablePandoIGAdDestinationInfoAttachmentsDict.
        return StringTable.getString(733);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        BooleanHelpers.writeTreeToParcel(parcel, this);
    }
}
