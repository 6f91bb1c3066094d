/*
 * Groups three optional lists of attachment dicts, each read by its own key with
 * ImmutablePandoIGAdDestinationInfoAttachmentDict as the element class, so all three lists hold
 * the same node type. Lookup by key and the map form come from AttachmentsFields. toTreeUpdater
 * wraps that map, and writeToParcel writes the whole tree.
 */
package com.dalnera.api.schemas;

import X.AttachmentsFields;
import X.BooleanHelpers;
import X.ParcelCreator;
import X.CreatorFactory;
import X.TreeModelBase;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.List;
import java.util.Map;

public final class ImmutablePandoIGAdDestinationInfoAttachmentsDict extends TreeModelBase implements IGAdDestinationInfoAttachmentsDict {
    public static final ParcelCreator CREATOR = CreatorFactory.create(54);

    public ImmutablePandoIGAdDestinationInfoAttachmentsDict(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final List getAttachmentListOne() {
        // The three list getters differ only by key. Because every list has the same element type,
        // swapping keys between them would silently return the wrong list rather than fail.
        return getOptionalTreeListByHashCode(-233426487, ImmutablePandoIGAdDestinationInfoAttachmentDict.class);
    }

    @Override
    public final Object getFieldByHashCode(int i) {
        return AttachmentsFields.getFieldByHashCode(this, i);
    }

    @Override
    public final List getAttachmentListTwo() {
        return getOptionalTreeListByHashCode(2074506554, ImmutablePandoIGAdDestinationInfoAttachmentDict.class);
    }

    @Override
    public final List getAttachmentListThree() {
        return getOptionalTreeListByHashCode(-588754910, ImmutablePandoIGAdDestinationInfoAttachmentDict.class);
    }

    @Override
    public final Map toMap() {
        return AttachmentsFields.toMap(this);
    }

    @Override
    public final TreeUpdaterJNI toTreeUpdater() {
        // Reuses AttachmentsFields.toMap, so the updater carries the same entries that toMap
        // returns.
        return BooleanHelpers.createTreeUpdater(this, AttachmentsFields.toMap(this));
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String getTypeName() {
        return "XDTIGAdDestinationInfoAttachmentsDict";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        BooleanHelpers.writeTreeToParcel(parcel, this);
    }
}
