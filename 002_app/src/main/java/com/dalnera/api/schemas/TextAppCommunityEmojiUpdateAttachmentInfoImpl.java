/*
 * Holds update text and an attached item in final fields. Unlike the plain models, its field map
 * takes a FieldKey, which is passed with this instance to EmojiUpdateAttachmentInfoFields. Lookup
 * by key is delegated there too.
 */
package com.dalnera.api.schemas;

import X.CommunityParcelCreator;
import X.CoroutineUtils;
import X.EmojiUpdateAttachmentInfoFields;
import X.FieldKey;
import X.GraphUserItem;
import X.ModelBase;
import X.ParcelWriter;
import X.Preconditions;
import X.StringConstants;
import X.TimeUtils;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Map;

public final class TextAppCommunityEmojiUpdateAttachmentInfoImpl extends ModelBase implements Parcelable, TextAppCommunityEmojiUpdateAttachmentInfo {
    public static final Parcelable.Creator CREATOR = new CommunityParcelCreator(1);
    public final GraphUserItem attachment;
    public final String updateText;

    /**
     * The attachment comes first in the arguments but is written to the parcel second, after the
     * text.
     */
    public TextAppCommunityEmojiUpdateAttachmentInfoImpl(GraphUserItem graphUserItem, String str) {
        super(StringConstants.lookup(465));
        this.updateText = str;
        this.attachment = graphUserItem;
    }

    @Override
    public final String getUpdateText() {
        return this.updateText;
    }

    @Override
    public final Object getFieldValue(int i) {
        return EmojiUpdateAttachmentInfoFields.readField(this, i);
    }

    @Override
    public final GraphUserItem getAttachment() {
        return this.attachment;
    }

    @Override
    public final Map toContextFieldMap(FieldKey fieldKey) {
        return EmojiUpdateAttachmentInfoFields.buildFieldMap(fieldKey, this);
    }

    public final int describeContents() {
        return 0;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof TextAppCommunityEmojiUpdateAttachmentInfoImpl) {
                TextAppCommunityEmojiUpdateAttachmentInfoImpl textAppCommunityEmojiUpdateAttachmentInfoImpl = (TextAppCommunityEmojiUpdateAttachmentInfoImpl) obj;
                // Both fields are compared through areEqual, text first, and either mismatch
                // returns false.
                if (!Preconditions.areEqual(this.updateText, textAppCommunityEmojiUpdateAttachmentInfoImpl.updateText) || !Preconditions.areEqual(this.attachment, textAppCommunityEmojiUpdateAttachmentInfoImpl.attachment)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Text hash times 31 plus attachment hash; the text uses the string helper and the
        // attachment the generic hash helper.
        return (TimeUtils.stringHashCode(this.updateText) * 31) + CoroutineUtils.nullSafeHashCode(this.attachment);
    }

    public final void writeToParcel(Parcel parcel, int i) {
        Preconditions.checkNotNull(parcel);
        parcel.writeString(this.updateText);
        // The text is written first, then the attachment through ParcelWriter with the caller's
        // flags, so the creator must read them back in that order.
        ParcelWriter.writeItem(parcel, this.attachment, i);
    }
}
