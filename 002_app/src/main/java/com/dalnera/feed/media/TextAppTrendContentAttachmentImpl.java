/*
 * Trend attachment model pairing a content type with a discussion topic. It supports keyed lookup,
 * map export through TrendFieldHelper, equality, hashing and parcel writing. Both fields are
 * public and stay null after the string constructor until outside code assigns them.
 */
package com.dalnera.feed.media;

import X.CoroutineUtils;
import X.ContentType;
import X.FieldKey;
import X.IntFieldAccessor;
import X.ModelBase;
import X.ParcelableCreator;
import X.Preconditions;
import X.StickerUtils;
import X.TrendFieldHelper;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Map;

public final class TextAppTrendContentAttachmentImpl extends ModelBase implements Parcelable, TextAppTrendContentAttachment {
    public static final Parcelable.Creator CREATOR = ParcelableCreator.create(13);
    public ContentType contentType;
    public TextAppSearchDiscussionTopic topic;

    @Override
    public final ContentType getContentType() {
        return this.contentType;
    }

    @Override
    public final Object getFieldValue(int i) {
        // Key -672977706 returns the content type, as in TextAppPostContentAttachmentImpl, and
        // 110625181 returns the topic. Other keys throw the exception built by
        // StickerUtils.createUnknownFieldException.
        if (i == -672977706) {
            return getContentType();
        }
        if (i == 110625181) {
            return getTopic();
        }
        throw StickerUtils.createUnknownFieldException(i);
    }

    @Override
    public final TextAppSearchDiscussionTopic getTopic() {
        return this.topic;
    }

    @Override
    public final Map toMap(FieldKey fieldKey) {
        return TrendFieldHelper.getFieldMap(fieldKey, this);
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
        if (obj instanceof TextAppTrendContentAttachmentImpl) {
            TextAppTrendContentAttachmentImpl textAppTrendContentAttachmentImpl = (TextAppTrendContentAttachmentImpl) obj;
            if (!(this.contentType == textAppTrendContentAttachmentImpl.contentType && Preconditions.areEqual(this.topic, textAppTrendContentAttachmentImpl.topic))) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Gives c*31 + t for content-type hash c and topic hash t, over the same two fields that
        // equals compares.
        return (StickerUtils.hashOf(this.contentType) * 31) + CoroutineUtils.hashOf(this.topic);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Writes a header, then the content type, then the topic through writeParcelable. Reading
        // back must follow this same order.
        Preconditions.writeHeader(parcel, 0);
        IntFieldAccessor.writeValue(parcel, this.contentType);
        parcel.writeParcelable(this.topic, i);
    }

    public TextAppTrendContentAttachmentImpl(String str) {
        super(str);
    }
}
