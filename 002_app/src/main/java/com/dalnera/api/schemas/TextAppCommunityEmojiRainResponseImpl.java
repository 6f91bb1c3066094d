/*
 * Holds one optional flag, stored as emojiRainEnabled but exported in the field map under the key
 * enabled.
 */
package com.dalnera.api.schemas;

import X.CommunityParcelCreator;
import X.CoroutineUtils;
import X.ErrorReporter;
import X.GraphQLBooleanReader;
import X.PlainModelBase;
import X.Preconditions;
import X.TimeUtils;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.LinkedHashMap;
import java.util.Map;

public final class TextAppCommunityEmojiRainResponseImpl extends PlainModelBase implements Parcelable, TextAppCommunityEmojiRainResponse {
    public static final Parcelable.Creator CREATOR = new CommunityParcelCreator(0);
    public final Boolean emojiRainEnabled;

    public TextAppCommunityEmojiRainResponseImpl(Boolean bool) {
        // The type name is a literal here, while several sibling models look theirs up in a
        // constant table.
        super("XDTTextAppCommunityEmojiRainResponse");
        this.emojiRainEnabled = bool;
    }

    @Override
    public final Boolean getEmojiRainEnabled() {
        return this.emojiRainEnabled;
    }

    @Override
    public final Object getFieldValue(int i) {
        // The single known key returns the flag through its getter; any other key throws.
        if (i == -1609594047) {
            return getEmojiRainEnabled();
        }
        throw TimeUtils.unknownFieldException(i);
    }

    @Override
    public final Map toFieldMap() {
        LinkedHashMap map = CoroutineUtils.newLinkedHashMap();
        return GraphQLBooleanReader.putAndWrap("enabled", this.emojiRainEnabled, map);
    }

    public final int describeContents() {
        return 0;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof TextAppCommunityEmojiRainResponseImpl) && Preconditions.areEqual(this.emojiRainEnabled, ((TextAppCommunityEmojiRainResponseImpl) obj).emojiRainEnabled);
        }
        return true;
    }

    public final int hashCode() {
        Boolean bool = this.emojiRainEnabled;
        // null hashes to 0. Otherwise Boolean.hashCode applies, so true gives 1231 and false gives
        // 1237.
        if (bool == null) {
            return 0;
        }
        return bool.hashCode();
    }

    public final void writeToParcel(Parcel parcel, int i) {
        Preconditions.checkNotNull(parcel);
        // The helper runs first with the parcel and the flag, and its boolean result is then
        // appended as a 1 or 0 int.
        parcel.writeInt(ErrorReporter.writeBooleanPresence(parcel, this.emojiRainEnabled) ? 1 : 0);
    }
}
