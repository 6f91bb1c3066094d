/*
 * Holds a content attachment that can carry a community, a post or a trend attachment next to a
 * content type. Outside code assigns the public fields after construction. Field lookup and map
 * export go to ComposedFieldHelper. Equality, hashing and parcel writing read the four fields
 * directly, in one fixed order.
 */
package com.dalnera.feed.media;

import X.ComposedFieldHelper;
import X.ContentType;
import X.CoroutineUtils;
import X.FieldKey;
import X.IntFieldAccessor;
import X.ModelBase;
import X.ParcelableCreator;
import X.Preconditions;
import X.StickerUtils;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Map;

public final class TextAppComposedContentAttachmentImpl extends ModelBase implements Parcelable, TextAppComposedContentAttachment {
    /**
     * Android finds this creator by the field name CREATOR when it rebuilds an instance from a
     * parcel.
     */
    public static final Parcelable.Creator<TextAppComposedContentAttachmentImpl> CREATOR;
    public ContentType contentType;
    public TextAppCommunityContentAttachment communityAttachment;
    public TextAppPostContentAttachment postAttachment;
    public TextAppTrendContentAttachment trendAttachment;

    static {
        Parcelable.Creator<TextAppComposedContentAttachmentImpl> creator = new ParcelableCreator(11);
        CREATOR = creator;
    }

    @Override
    public final ContentType getContentType() {
        return this.contentType;
    }

    @Override
    public final TextAppCommunityContentAttachment getCommunityAttachment() {
        return this.communityAttachment;
    }

    @Override
    public final Object getFieldValue(int i) {
        return ComposedFieldHelper.getField(this, i);
    }

    @Override
    public final TextAppPostContentAttachment getPostAttachment() {
        return this.postAttachment;
    }

    @Override
    public final TextAppTrendContentAttachment getTrendAttachment() {
        return this.trendAttachment;
    }

    @Override
    public final Map toMap(FieldKey fieldKey) {
        return ComposedFieldHelper.getFieldMap(fieldKey, this);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof TextAppComposedContentAttachmentImpl) {
            TextAppComposedContentAttachmentImpl textAppComposedContentAttachmentImpl = (TextAppComposedContentAttachmentImpl) obj;
            // Equal only when contentType is the same reference and all three attachments pass
            // Preconditions.areEqual. An object of any other class is never equal, even one that
            // implements the same interface.
            if (!(this.contentType == textAppComposedContentAttachmentImpl.contentType && Preconditions.areEqual(this.communityAttachment, textAppComposedContentAttachmentImpl.communityAttachment) && Preconditions.areEqual(this.postAttachment, textAppComposedContentAttachmentImpl.postAttachment) && Preconditions.areEqual(this.trendAttachment, textAppComposedContentAttachmentImpl.trendAttachment))) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds the four field hashes with multiplier 31 in the order equals compares them: ((c*31
        // + a)*31 + b)*31 + t. Here t comes from CoroutineUtils.hashOf and the others come from
        // StickerUtils.hashOf.
        return (((((StickerUtils.hashOf(this.contentType) * 31) + StickerUtils.hashOf(this.communityAttachment)) * 31) + StickerUtils.hashOf(this.postAttachment)) * 31) + CoroutineUtils.hashOf(this.trendAttachment);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Writes a header, then contentType, then the three attachments. Parcel data is
        // sequential, so a reader has to consume them in this exact order.
        Preconditions.writeHeader(parcel, 0);
        IntFieldAccessor.writeValue(parcel, this.contentType);
        parcel.writeParcelable(this.communityAttachment, i);
        parcel.writeParcelable(this.postAttachment, i);
        parcel.writeParcelable(this.trendAttachment, i);
    }

    /**
     * The only constructor passes its string to ModelBase and sets no field, so all four fields
     * start as null.
     */
    public TextAppComposedContentAttachmentImpl(String str) {
        super(str);
    }
}
