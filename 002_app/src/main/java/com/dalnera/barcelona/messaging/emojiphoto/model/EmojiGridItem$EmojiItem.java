/*
 * Parcelable grid entry that holds an emoji string and its list of variants, both required at
 * construction. equals and hashCode both use the two fields, so items with the same emoji but
 * different variants are not equal.
 */
package com.dalnera.barcelona.messaging.emojiphoto.model;

import X.CoroutineUtils;
import X.EmojiGridElement;
import X.ImmutableList2;
import X.ParcelCreators;
import X.Preconditions;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Iterator;
import java.util.List;

public final class EmojiGridItem$EmojiItem implements Parcelable, EmojiGridElement {
    public static final Parcelable.Creator CREATOR;
    public final String emoji;
    public final ImmutableList2 variants;

    static {
        CREATOR = new ParcelCreators(98);
    }

    public EmojiGridItem$EmojiItem(String emoji, ImmutableList2 variants) {
        Preconditions.checkNotNull(emoji);
        Preconditions.checkNotNullArgument(variants);
        this.emoji = emoji;
        this.variants = variants;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof EmojiGridItem$EmojiItem) {
                EmojiGridItem$EmojiItem emojiItem = (EmojiGridItem$EmojiItem) obj;
                if (this.emoji.equals(emojiItem.emoji) && this.variants.equals(emojiItem.variants)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The emoji hash is the seed into which the variants list is combined, matching the two
        // fields that equals compares.
        int hash = CoroutineUtils.stringHashTimes31(this.emoji);
        return CoroutineUtils.plusHash(this.variants, hash);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Preconditions.checkNotNull(parcel);
        parcel.writeString(this.emoji);
        List list = this.variants;
        // The count goes first so a reader knows how many values follow; two variants are written
        // as string, 2, value, value.
        parcel.writeInt(list.size());
        Iterator it = list.iterator();
        while (it.hasNext()) {
            // writeValue records each element's type along with it, so the elements are not tied
            // to one fixed type.
            parcel.writeValue(it.next());
        }
    }
}
