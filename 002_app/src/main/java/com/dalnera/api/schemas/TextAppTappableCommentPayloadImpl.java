/*
 * Carries a comment ID and a parent media ID as nullable strings. It turns them into an ordered
 * field map, a field-key lookup and a two-string Parcel record. Equality and hashing cover both
 * strings, commentId first.
 */
package com.dalnera.api.schemas;

import X.CoroutineUtils;
import X.GraphQLBooleanReader;
import X.MapUtils;
import X.ParcelableCreators;
import X.Preconditions;
import X.SchemaModel;
import X.StickerUtils;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.LinkedHashMap;
import java.util.Map;

public final class TextAppTappableCommentPayloadImpl extends SchemaModel implements Parcelable, TextAppTappableCommentPayload {
    public static final Parcelable.Creator CREATOR = ParcelableCreators.forType(79);
    public String commentId;
    public String parentMediaId;

    @Override
    public final Object getFieldValue(int i) {
        // Unmatched keys throw, so callers may only ask for the two keys handled here.
        if (i == 899150587) {
            return this.commentId;
        }
        if (i == -1615360181) {
            return this.parentMediaId;
        }
        throw StickerUtils.unknownFieldException(i);
    }

    @Override
    public final String getCommentId() {
        return this.commentId;
    }

    @Override
    public final String getParentMediaId() {
        return this.parentMediaId;
    }

    @Override
    public final Map toFieldMap() {
        LinkedHashMap map = CoroutineUtils.newLinkedHashMap();
        MapUtils.putValue("comment_id", this.commentId, map);
        // The result is whatever map the helper returns after it adds parent_media_id behind
        // comment_id.
        return GraphQLBooleanReader.putAndReturnMap("parent_media_id", this.parentMediaId, map);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof TextAppTappableCommentPayloadImpl) && Preconditions.areEqual(this.commentId, ((TextAppTappableCommentPayloadImpl) obj).commentId) && Preconditions.areEqual(this.parentMediaId, ((TextAppTappableCommentPayloadImpl) obj).parentMediaId);
        }
        return true;
    }

    public final int hashCode() {
        // The commentId hash is multiplied by 31 before the parentMediaId hash is added, so
        // swapping the two IDs generally changes the hash.
        return (StickerUtils.stringHashOrZero(this.commentId) * 31) + StickerUtils.nullableStringHash(this.parentMediaId);
    }

    public final void writeToParcel(Parcel parcel, int i) {
        Preconditions.checkNotNull(parcel);
        // The reading side must take the strings in this order, commentId then parentMediaId.
        // Parcel.writeString also accepts null, so neither string needs a separate flag.
        parcel.writeString(this.commentId);
        parcel.writeString(this.parentMediaId);
    }

    public TextAppTappableCommentPayloadImpl(String str) {
        // The string is handed unchanged to the SchemaModel constructor.
        super(str);
    }
}
