/*
 * Parcelable result that pairs a required emoji item with an optional local photo. Equality and
 * hashing use both fields, and the nullable photo goes through helpers instead of a direct equals
 * call. The parcel holds the emoji item, then a 0 or 1 marker, then the photo only when the marker
 * is 1.
 */
package com.dalnera.barcelona.messaging.emojiphoto.model;

import X.CoroutineUtils;
import X.ParcelCreators;
import X.Preconditions;
import X.TimeUtils;

import android.os.Parcel;
import android.os.Parcelable;

import dalvik.annotation.optimization.NeverInline;

public final class CustomEmojiPickerResult implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ParcelCreators(97);
    public final EmojiGridItem$EmojiItem emojiItem;
    public final LocalEmojiPhoto photo;

    @NeverInline
    public CustomEmojiPickerResult(EmojiGridItem$EmojiItem emojiItem, LocalEmojiPhoto localEmojiPhoto) {
        // Only the emoji item is checked; a null photo is allowed.
        Preconditions.checkNotNull(emojiItem);
        this.emojiItem = emojiItem;
        this.photo = localEmojiPhoto;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof CustomEmojiPickerResult) {
                CustomEmojiPickerResult customEmojiPickerResult = (CustomEmojiPickerResult) obj;
                if (this.emojiItem.equals(customEmojiPickerResult.emojiItem) && Preconditions.areEqual(this.photo, customEmojiPickerResult.photo)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return CoroutineUtils.objectHashTimes31(this.emojiItem) + TimeUtils.nullableHash(this.photo);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Preconditions.checkNotNullParameter(parcel, 0);
        this.emojiItem.writeToParcel(parcel, flags);
        LocalEmojiPhoto localEmojiPhoto = this.photo;
        // The marker tells a reader whether photo data follows; with a null photo the parcel ends
        // right after the 0.
        if (localEmojiPhoto == null) {
            parcel.writeInt(0);
            return;
        }
        parcel.writeInt(1);
        localEmojiPhoto.writeToParcel(parcel, flags);
    }
}
