/*
 * Post attachment model holding a content type and a media item. It supports keyed field lookup,
 * map export through PostFieldHelper, equality, hashing and parcel writing. Both fields are public
 * and stay null after the string constructor until outside code assigns them.
 */
package com.dalnera.feed.media;

import X.ContentType;
import X.CoroutineUtils;
import X.FieldKey;
import X.IntFieldAccessor;
import X.MediaItem3;
import X.ModelBase;
import X.ParcelSerializer;
import X.ParcelableCreator;
import X.PostFieldHelper;
import X.Preconditions;
import X.StickerUtils;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Map;

public final class TextAppPostContentAttachmentImpl extends ModelBase implements Parcelable, TextAppPostContentAttachment {
    public static final Parcelable.Creator CREATOR = ParcelableCreator.create(12);
    public ContentType contentType;
    public MediaItem3 mediaItem;

    @Override
    public final ContentType getContentType() {
        return this.contentType;
    }

    @Override
    public final Object getFieldValue(int i) {
        // Keys are fixed integers. -672977706 returns the content type, the same key that
        // TextAppTrendContentAttachmentImpl uses for its content type, and 3446944 returns the
        // media item. Any other key throws the exception built by
        // StickerUtils.createUnknownFieldException.
        if (i == -672977706) {
            return getContentType();
        }
        if (i == 3446944) {
            return getMediaItem();
        }
        throw StickerUtils.createUnknownFieldException(i);
    }

    @Override
    public final MediaItem3 getMediaItem() {
        return this.mediaItem;
    }

    @Override
    public final Map toMap(FieldKey fieldKey) {
        return PostFieldHelper.getFieldMap(fieldKey, this);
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
        if (obj instanceof TextAppPostContentAttachmentImpl) {
            TextAppPostContentAttachmentImpl textAppPostContentAttachmentImpl = (TextAppPostContentAttachmentImpl) obj;
            if (!(this.contentType == textAppPostContentAttachmentImpl.contentType && Preconditions.areEqual(this.mediaItem, textAppPostContentAttachmentImpl.mediaItem))) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // With content-type hash c and media hash m the result is c*31 + m, taken over the same
        // two fields that equals compares.
        return (StickerUtils.hashOf(this.contentType) * 31) + CoroutineUtils.hashOf(this.mediaItem);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Writes a header, then the content type, then the media item through ParcelSerializer.
        // Whatever reads the parcel back must follow the same order.
        Preconditions.writeHeader(parcel, 0);
        IntFieldAccessor.writeValue(parcel, this.contentType);
        ParcelSerializer.write(parcel, this.mediaItem);
    }

    public TextAppPostContentAttachmentImpl(String str) {
        super(str);
    }
}
