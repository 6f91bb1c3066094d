/*
 * Immutable location badge card attachment holding a badge, a title and a boxed verified flag.
 * Keyed lookup and map conversion go to LocationBadgeCardMerger. Here toMap takes a FieldKey
 * argument, which is passed through to that merger. Equality, hashing and parcelling all take the
 * fields in the order verified, title, locationBadge.
 */
package com.dalnera.api.schemas;

import X.CoroutineUtils;
import X.ErrorReporter;
import X.FieldKey;
import X.IndexedCreator;
import X.LocationBadgeCardMerger;
import X.ModelBase;
import X.Preconditions;
import X.TimeUtils;

import android.os.Parcel;
import android.os.Parcelable;

import com.dalnera.user.model.TextAppLocationBadge;

import java.util.Map;

public final class TextAppLocationBadgeCardAttachmentInfoImpl extends ModelBase implements Parcelable, TextAppLocationBadgeCardAttachmentInfo {
    public static final Parcelable.Creator CREATOR = IndexedCreator.create(16);
    public final TextAppLocationBadge locationBadge;
    public final String title;
    public final Boolean verified;

    @Override
    public final Boolean getVerified() {
        return this.verified;
    }

    @Override
    public final String getTitle() {
        return this.title;
    }

    @Override
    public final Object getFieldValue(int i) {
        // Delegates the integer key lookup, with this instance, to LocationBadgeCardMerger.
        return LocationBadgeCardMerger.getFieldValue(this, i);
    }

    @Override
    public final TextAppLocationBadge getLocationBadge() {
        return this.locationBadge;
    }

    @Override
    public final Map toMap(FieldKey sparseBooleanArray) {
        // The FieldKey argument is forwarded unchanged to LocationBadgeCardMerger, together with
        // this instance.
        return LocationBadgeCardMerger.toMap(sparseBooleanArray, this);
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
        // Equal only when obj is this class and verified, title and locationBadge all match
        // through Preconditions.areEqual. The check stops at the first difference.
        if ((obj instanceof TextAppLocationBadgeCardAttachmentInfoImpl) && Preconditions.areEqual(this.verified, ((TextAppLocationBadgeCardAttachmentInfoImpl) obj).verified) && Preconditions.areEqual(this.title, ((TextAppLocationBadgeCardAttachmentInfoImpl) obj).title) && Preconditions.areEqual(this.locationBadge, ((TextAppLocationBadgeCardAttachmentInfoImpl) obj).locationBadge)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Combines the same three fields as equals with multiplier 31. Each nullable field is
        // hashed through a helper rather than called directly.
        return (((TimeUtils.hashNullable(this.verified) * 31) + TimeUtils.hashNullableString(this.title)) * 31) + CoroutineUtils.nullableHashCode(this.locationBadge);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Preconditions.writeMarker(parcel);
        // verified is passed, along with the parcel itself, to ErrorReporter.booleanFlag, and its
        // result is written as 1 or 0.
        parcel.writeInt(ErrorReporter.booleanFlag(parcel, this.verified) ? 1 : 0);
        parcel.writeString(this.title);
        // The badge is written with writeParcelable, which records its class so it can be rebuilt.
        // The caller's flags value i is passed on.
        parcel.writeParcelable(this.locationBadge, i);
    }

    /**
     * Arguments arrive as badge, verified, title, which is not the order the fields are assigned
     * or written in.
     */
    public TextAppLocationBadgeCardAttachmentInfoImpl(TextAppLocationBadge textAppLocationBadge, Boolean bool, String str) {
        super("XDTTextAppLocationBadgeCardAttachmentInfo");
        this.verified = bool;
        this.title = str;
        this.locationBadge = textAppLocationBadge;
    }
}
